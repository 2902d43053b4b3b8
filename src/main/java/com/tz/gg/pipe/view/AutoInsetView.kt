/*
 * This view's size comes from a stored copy of the system window insets: onApplyWindowInsets
 * writes systemInsets, and onMeasure reads its top as the height. The copy is taken from the first
 * dispatch that carries a positive top inset. After storing it, a relayout is requested whenever
 * the stored top differs from the current measured height. Insets are passed on unchanged, so
 * later views still receive them.
 */
package com.tz.gg.pipe.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets
import app.ad.core.base.util.log.AdLogger
import app.common.base.util.debug.log.LogConfig
import app.support.strings.codec.bytes.ByteStringDecoder
import stringcodec.runtime.StringDecoder

/**
 * A view whose height follows the top system window inset.
 */
class AutoInsetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    View(context, attrs, defStyleAttr) {

    /**
     * All zero until a positive top inset arrives, so the view measures 0 high before then.
     */
    @JvmField
    val systemInsets = Rect()

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        // Once a positive top is stored, later dispatches are ignored, so a later change (say 24
        // to 0) never resizes the view.
        if (systemInsets.top > 0) return insets

        with(systemInsets) {
            left = insets.systemWindowInsetLeft
            top = insets.systemWindowInsetTop
            right = insets.systemWindowInsetRight
            bottom = insets.systemWindowInsetBottom
        }
        // The message string is built only when LogConfig allows this level.
        if (LogConfig.isLoggable(1)) {
            val message = ByteStringDecoder.decode(byteArrayOf(), 234) + systemInsets +
                    ByteStringDecoder.decode(byteArrayOf(), 32) + hashCode() +
                    ByteStringDecoder.decode(byteArrayOf(), 14) + insets.isConsumed
            AdLogger.debug(message)
        }
        // Example: a stored top of 63 with a measured height of 0 triggers requestLayout, and the
        // next onMeasure sets the height to 63.
        if (systemInsets.top != measuredHeight) {
            requestLayout()
        }
        return insets
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)

        val heightMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(widthMeasureSpec)

        // Width takes the offered size whatever its mode, and height ignores the parent's
        // constraints entirely.
        val width = widthSize
        val height = systemInsets.top
        setMeasuredDimension(width, height)
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 220)
        }
    }
}
