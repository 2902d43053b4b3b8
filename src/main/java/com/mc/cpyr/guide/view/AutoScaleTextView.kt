/*
 * Text view that shrinks its text size until the current text fits the width inside its padding.
 * Width changes and text changes both call fitText. It keeps the current size when the text
 * already fits; otherwise it binary-searches between minTextSize and the current size and applies
 * the result in pixels.
 */
package com.mc.cpyr.guide.view

import android.content.Context
import android.text.TextPaint
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import obfuscated.text.StringDecoder

class AutoScaleTextView(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    /**
     * Lower bound of the search, in pixels; with the default 0 the text can shrink to almost
     * nothing.
     */
    var minTextSize = 0f

    /**
     * 如有必要调整实例变量大小自动调整文本的大小适合
     */
    fun fitText(text: String?, viewWidth: Int) {
        // This also covers calls made before layout, while the width is still 0.
        if (viewWidth <= 0 || text == null || text.isEmpty()) {
            return
        }
        var availableWidth = viewWidth - paddingLeft - paddingRight
        Log.d(StringDecoder.decodeString(byteArrayOf((-91).toByte(), (-25).toByte(), (-74).toByte(), 7, (-88).toByte(), 25, (-87).toByte(), (-110).toByte()), 85), StringDecoder.decodeString(byteArrayOf((-9).toByte(), 102, (-9).toByte(), 117, 6, (-116).toByte(), (-26).toByte(), 63, (-32).toByte(), (-23).toByte(), (-91).toByte(), 9, (-17).toByte(), 34, (-5).toByte(), (-19).toByte(), 83, 0, 87), 113) + availableWidth)
        val tempSize = textSize
        // The text's width at the current size.
        val textHeight: Float? = paint.measureText(text)
        // Text that fits keeps its size, so fitText never enlarges text.
        if (textHeight!! <= availableWidth) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, tempSize)
            return
        }
        Log.d(StringDecoder.decodeString(byteArrayOf((-4), (-116), (-90), 26, (-27), (-119), (-82), (-91), 7, (-6), (-35), 4, (-75), (-88), (-4), (-71), 71, 0, (-78), (-57), 0, (-19)), 81), obfuscated.strings.codec.primary.StringDecoder.decode(byteArrayOf(97, (-107), (-118), (-93), 21, (-93), (-98), 17, (-49), (-2), 64, (-59), 116, 67, (-20), (-18), (-108), 102, 111, (-78), (-99), (-127)), 183).toString() + tempSize + StringDecoder.decodeString(byteArrayOf(78, 89, (-61), (-56), 42, 11, (-97), (-124), 60, 3, (-90), (-78), (-51), 19, 36), 17).toString() + minTextSize)

        var low = minTextSize
        var high = tempSize
        // The search stops once the range is within half a pixel. Example: for sizes 10 to 40 it
        // tries 25 first; if 25 fits, low becomes 25, otherwise high does.
        while (high - low > 0.5f) {
            val middle = (low + high) / 2
            // Measuring on a copy of the paint leaves the view's own paint unchanged during the
            // search.
            val textHeight: Float? = TextPaint(paint).apply { textSize = middle }.measureText(text)
            if (textHeight!! < availableWidth) {
                low = middle
            } else {
                high = middle
            }
        }
        Log.d(StringDecoder.decodeString(byteArrayOf((-46), (-62), (-16), 96, (-104), (-22), 76, (-70), 5, 51, 40, 81, 63, (-56), (-111)), 64), obfuscated.strings.codec.primary.StringDecoder.decode(byteArrayOf(0, 118, (-15), (-63), (-95), 107, 34, 87, 6, (-99), 52, 102, (-83)), 193).toString() + low)
        // low is the largest tried size that fit, or minTextSize if none did; when minTextSize is
        // not below the current size, the loop is skipped and minTextSize is applied.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, low)
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Only a width change refits the text; a change in height alone is ignored.
        if (w != oldw) {
            fitText(text.toString(), w)
        }
    }

    public override fun onTextChanged(text: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int) {
        fitText(text.toString(), width)
    }

    companion object {
        init {
            // Decodes a string once when the class is loaded; the result is discarded.
            StringDecoder.decodeString(byteArrayOf(), 67)
        }
    }
}
