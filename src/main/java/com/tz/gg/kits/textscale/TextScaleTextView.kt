/*
 * A text view whose size tracks a shared text scale through its TextScaler helper. Attaching to a
 * window registers the helper, and detaching removes its observer from TextScaleManager's scale
 * source, so each attach is matched by a detach. Both steps are skipped in layout preview.
 * setBaseTextSize keeps an sp base size and shows it multiplied by the current scale.
 */
package com.tz.gg.kits.textscale

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import app.core.kit.common.textscale.TextScaleManager
import app.core.kit.ui.log.LogHelper
import app.ui.textscale.TextScaler
import app.support.strings.codec.bytes.ByteStringDecoder
import stringcodec.runtime.StringDecoder

class TextScaleTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    @JvmField
    val scaleHelper = TextScaler(this, context, attrs, defStyleAttr)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This debug log runs on every attach before the edit-mode check, so it also runs in
        // layout preview.
        LogHelper.d(StringDecoder.decode(byteArrayOf(), 63), ByteStringDecoder.decode(byteArrayOf(), 226))
        // Layout preview would otherwise register with the process-wide manager.
        if (isInEditMode) return
        scaleHelper.register()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        LogHelper.d(StringDecoder.decode(byteArrayOf(), 116), ByteStringDecoder.decode(byteArrayOf(), 35))
        if (isInEditMode) return
        // Stop following text scale changes once detached
        TextScaleManager.instance.scaleSource.removeObserver(scaleHelper.scaleObserver)
    }

    /**
     * Also sets the unit to sp, so a unit read from XML attributes is replaced here.
     */
    fun setBaseTextSize(baseTextSize: Float) {
        scaleHelper.baseTextSize = baseTextSize
        scaleHelper.textSizeUnit = TypedValue.COMPLEX_UNIT_SP
        // Example: a base of 16 with a scale of 0.9 gives 14.4sp.
        scaleHelper.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, baseTextSize * scaleHelper.scale)
    }

    companion object {
        init {
            ByteStringDecoder.decode(byteArrayOf(), 60)
        }
    }

}
