/*
 * Fits one child view of fixed content size to the container's width when fitMode is 4 and both
 * content dimensions are positive; otherwise it acts as a plain FrameLayout. onMeasure computes
 * contentScale from the available width, and onLayout applies it as the child's scale, so layout
 * uses the value left by the preceding measure pass.
 */
package com.vellafen.apiimpl.ad.widget

import android.content.Context
import android.widget.FrameLayout

class AdContainerLayout(context: Context) : FrameLayout(context) {

    var contentWidth: Int = 0

    var contentHeight: Int = 0

    var fitMode: Int = 0

    var contentScale: Float = 1f

    /**
     * Reads and writes contentScale directly; in scalable mode the next onMeasure overwrites it.
     */
    var resizableTo: Float
        get() = contentScale
        set(value) {
            contentScale = value
        }

    val hasScalableContent: Boolean
        get() = fitMode == 4 && contentWidth > 0 && contentHeight > 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (hasScalableContent) {
            val child = getChildAt(0)
            if (child != null) {
                val width = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
                val measuredCW = width - (paddingStart + paddingEnd)
                // Example: 540 px wide with no padding, contentWidth 1080 and contentHeight 1920
                // give a scale of 0.5 and a measured height of 960.
                contentScale = measuredCW / contentWidth.toFloat()
                val measuredHeight = (contentHeight * contentScale).toInt()
                setMeasuredDimension(width, measuredHeight + paddingTop + paddingBottom)
                // Only the child at index 0 is measured, always at its unscaled content size.
                child.measure(
                    MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY),
                )
            } else {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            }
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        if (hasScalableContent) {
            val child = getChildAt(0)
            if (child != null) {
                val viewWidth = right - left
                val viewHeight = bottom - top
                val measuredCW = viewWidth - paddingStart - paddingEnd
                val measuredCH = viewHeight - paddingTop - paddingBottom
                // The child keeps its full content size but is centred on the padded area, so
                // scaling about its centre shrinks it onto that area; in the example the offsets
                // are 270 and 480, giving bounds -270,-480 to 810,1440, which scale to 0..540 by
                // 0..960.
                val xOffset = (contentWidth - measuredCW) / 2
                val yOffset = (contentHeight - measuredCH) / 2
                child.scaleX = contentScale
                child.scaleY = contentScale
                child.layout(
                    paddingStart + -xOffset,
                    paddingTop + -yOffset,
                    viewWidth + xOffset - paddingEnd,
                    viewHeight + yOffset - paddingBottom,
                )
            }
        } else {
            super.onLayout(changed, left, top, right, bottom)
        }
    }
}
