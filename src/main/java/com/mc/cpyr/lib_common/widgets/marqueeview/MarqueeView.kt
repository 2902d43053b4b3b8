/*
 * Shows a rotating set of text items in a ViewFlipper. The constructor reads the interval,
 * animation duration, text style, font, gravity and scroll direction from the MarqueeViewStyle
 * attributes. bindItemView fills a TextView for the next slot with an item's text and stamps it
 * with the current itemIndex as its tag, and position later reads that tag back from the displayed
 * view. Callers set messages and itemIndex, get views through bindItemView, and use animIn and
 * animOut for the transitions. Clicks on any item go to the OnItemClickListener registered through
 * setOnItemClickListener.
 */
package com.mc.cpyr.lib_common.widgets.marqueeview

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.core.content.res.ResourcesCompat
import com.xuandroidaar.xrnctspark.R
import com.mc.cpyr.lib_common.ui.animation.AwardItem

/**
 * 用于展示信息的轮播控件，支持水平和垂直方向的滚动动画
 */
class MarqueeView<T> : ViewFlipper {

    companion object {
        /**
         * The direction value in which new items enter from the bottom and leave through the top,
         * matching the constructor's mapping for 0.
         */
        const val DEFAULT_DIRECTION = 0
    }

    /**
     * Written as the tag of each view bound by bindItemView, so the caller should set it to the
     * item's index before binding.
     */
    var itemIndex: Int = 0
    private var itemClickListener: OnItemClickListener? = null

    @JvmField var autoStart: Boolean = false
    private var flipInterval: Int = 3000
    var animDuration: Int = 1000
    private var textSize: Int = 14
    private var textColor: Int = Color.BLACK
    private var textGravity: Int = Gravity.LEFT or Gravity.CENTER_VERTICAL
    /**
     * This pair is kept when the layout gives no direction, or a direction outside 0 to 3.
     */
    private var inAnimResId: Int = R.anim.libcommon_anim_bottom_in
    private var outAnimResId: Int = R.anim.libcommon_anim_top_out
    var messages: List<T> = ArrayList()
    /**
     * True only when the layout set mvAnimDuration explicitly, which lets callers tell a given
     * duration from the default of 1000.
     */
    var hasAnimDuration: Boolean = false
    private var singleLine: Boolean = false
    private var typeface: Typeface? = null
    private var direction: Int = 0
    /**
     * Reads the tag that bindItemView copied from itemIndex; a displayed child without an Int tag
     * makes the cast throw.
     */
    val position: Int get() = currentView.tag as Int

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.MarqueeViewStyle, 0, 0)
        flipInterval = a.getInteger(R.styleable.MarqueeViewStyle_mvInterval, flipInterval)
        hasAnimDuration = a.hasValue(R.styleable.MarqueeViewStyle_mvAnimDuration)
        animDuration = a.getInteger(R.styleable.MarqueeViewStyle_mvAnimDuration, animDuration)
        singleLine = a.getBoolean(R.styleable.MarqueeViewStyle_mvSingleLine, false)
        if (a.hasValue(R.styleable.MarqueeViewStyle_mvTextSize)) {
            textSize =
                a.getDimension(R.styleable.MarqueeViewStyle_mvTextSize, textSize.toFloat())
                    .toInt()
            // getDimension returns pixels, and dividing by density turns the value back into the
            // unit later passed to TextView.textSize; for example, 42 px at density 3 gives 14.
            textSize = (textSize / context.resources.displayMetrics.density).toInt()
        }
        textColor = a.getColor(R.styleable.MarqueeViewStyle_mvTextColor, textColor)
        val fontId = a.getResourceId(R.styleable.MarqueeViewStyle_mvFont, 0)
        if (fontId != 0) {
            typeface = ResourcesCompat.getFont(context, fontId)
        }
        // Attribute values 0, 1 and 2 choose left, centre and right, any other value falls back to
        // left, and every choice is vertically centred.
        textGravity = when (a.getInt(R.styleable.MarqueeViewStyle_mvGravity, 0)) {
            0 -> Gravity.LEFT or Gravity.CENTER_VERTICAL
            1 -> Gravity.CENTER
            2 -> Gravity.RIGHT or Gravity.CENTER_VERTICAL
            else -> Gravity.LEFT or Gravity.CENTER_VERTICAL
        }
        // Directions 0 to 3 give bottom-to-top, top-to-bottom, right-to-left and left-to-right
        // transitions; other values leave the field defaults in place.
        if (a.hasValue(R.styleable.MarqueeViewStyle_mvDirection)) {
            direction = a.getInt(R.styleable.MarqueeViewStyle_mvDirection, direction)
            when (direction) {
                0 -> {
                    inAnimResId = R.anim.libcommon_anim_bottom_in
                    outAnimResId = R.anim.libcommon_anim_top_out
                }
                1 -> {
                    inAnimResId = R.anim.libcommon_anim_top_in
                    outAnimResId = R.anim.libcommon_anim_bottom_out
                }
                2 -> {
                    inAnimResId = R.anim.libcommon_anim_right_in
                    outAnimResId = R.anim.libcommon_anim_left_out
                }
                3 -> {
                    inAnimResId = R.anim.libcommon_anim_left_in
                    outAnimResId = R.anim.libcommon_anim_right_out
                }
            }
        } else {
            inAnimResId = R.anim.libcommon_anim_bottom_in
            outAnimResId = R.anim.libcommon_anim_top_out
        }
        a.recycle()

        // Applies the configured interval to the ViewFlipper's automatic flipping.
        setFlipInterval(flipInterval)
    }

    /**
     * 复用下一个待显示的子视图，不存在时新建
     */
    fun bindItemView(item: T): TextView {
        // Cycles through three slots after the displayed child; for example, displayedChild 2
        // gives (2 + 1) % 3 = slot 0. A child that is not a TextView makes the cast throw.
        val index = (displayedChild + 1) % 3
        var textView = getChildAt(index) as TextView?
        if (null == textView) {
            textView = TextView(context)
            textView.gravity = textGravity or Gravity.CENTER_VERTICAL
            textView.setTextColor(textColor)
            textView.textSize = textSize.toFloat()
            textView.includeFontPadding = true
            textView.isSingleLine = singleLine
            if (singleLine) {
                textView.maxLines = 1
                textView.ellipsize = TextUtils.TruncateAt.END
            }
            typeface?.apply {
                textView.typeface = this
            }
            textView.setOnClickListener(object : OnClickListener {
                override fun onClick(view: View?) {
                    // Reports position read at click time from the currently displayed child, not
                    // from the tag of the clicked view.
                    itemClickListener?.onItemClick(
                        position, view as TextView
                    )
                }
            })
        }
        // CharSequence items are shown as they are, AwardItem items use text(), and any other type
        // shows empty text.
        val listItem: CharSequence = if (item is CharSequence) {
            item
        } else if (item is AwardItem) {
            item.text()
        } else {
            ""
        }
        textView.text = listItem
        textView.tag = itemIndex
        return textView
    }

    val animIn: Int
        get() = inAnimResId

    val animOut: Int
        get() = outAnimResId

    /**
     * The JVM name keeps this method from clashing with the setter generated for the messages
     * property.
     */
    @JvmName("putMessages")
    fun setMessages(messages: List<T>) {
        this.messages = messages
    }

    fun setOnItemClickListener(mOnItemClickListener: OnItemClickListener?) {
        itemClickListener = mOnItemClickListener
    }

    fun setTypeface(typeface: Typeface?) {
        this.typeface = typeface
    }

    /**
     * 滚动项被点击时的监听器
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int, itemText: TextView)
    }
}
