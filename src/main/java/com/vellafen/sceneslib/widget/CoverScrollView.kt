/*
 * A NestedScrollView that decides whether to take touches and nested scrolls by comparing its
 * scroll position with the measured height of its first grandchild. onMeasure records that height
 * in contentHeight, and onScrollChanged records the latest offset in lastScrollY and passes it to
 * the listener. canScroll compares the two, and the touch and nested-scroll handlers consult it.
 * In DEFAULT mode, onNestedScroll scrolls this view by whatever vertical distance the child left
 * over.
 */
package com.vellafen.sceneslib.widget

import android.content.Context
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import lib.strings.append.builder.StringAppender
import lib.strings.decode.bytes.KeyedStringDecoder
import app.permission.dialog.ResultCallback
import text.encoding.ByteStringDecoder

class CoverScrollView(context: Context) : NestedScrollView(context, null, 0) {
    private var scrollEventListener: ResultCallback? = null

    private var lastScrollY = 0
    private var contentHeight = 0

    private var scrollMode = ScrollMode.DEFAULT

    /**
     * Margin before contentHeight at which canScroll stops resetting scrollMode.
     */
    private val threshold = 200F

    override fun onFinishInflate() {
        super.onFinishInflate()
    }


    companion object {
        val tag = this.javaClass.name
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        Log.d(
            Companion.tag,
            "${ByteStringDecoder.decode(byteArrayOf(), 172)}${ev?.y}${ByteStringDecoder.decode(byteArrayOf(), 225)}$contentHeight${ByteStringDecoder.decode(byteArrayOf(), 165)}$scrollY"
        )
        // Part of the content still on screen, e.g. contentHeight 1000 and scrollY 300 give 700,
        // so a touch at y 500 falls inside it.
        val visibleHeight = contentHeight - scrollY
        val y = ev!!.y
        return if (visibleHeight > 0 && y < visibleHeight) {
            // Inside the content, the default decision applies while canScroll is true; otherwise
            // the gesture is intercepted.
            if (canScroll()) {
                super.onInterceptTouchEvent(ev)
            } else {
                true
            }
        } else {
            // Below the content, touches are intercepted only in DEFAULT mode.
            scrollMode == ScrollMode.DEFAULT
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The first child must be a ViewGroup with at least one child, or the cast or the
        // measuredHeight read throws.
        contentHeight = (getChildAt(0) as ViewGroup).run {
            (this.getChildAt(0)).run {
                measuredHeight
            }
        }
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        val builder = StringBuilder()
        StringAppender.appendEntry(byteArrayOf(), 129, builder, l)
        Log.d(Companion.tag, builder.append(KeyedStringDecoder.decode(byteArrayOf(), 46)).append(t).toString())

        scrollEventListener?.onResult(l, t)

        // canScroll reads this stored offset rather than scrollY.
        lastScrollY = t
    }


    /**
     * With contentHeight 1000 the limit is 800: lastScrollY 500 returns true and resets the mode,
     * while 850 returns true only if the mode is already DEFAULT.
     */
    fun canScroll(): Boolean {
        return if (lastScrollY < contentHeight - threshold) {
            scrollMode = ScrollMode.DEFAULT
            true
        } else {
            scrollMode == ScrollMode.DEFAULT
        }
    }

    override fun onStartNestedScroll(child: View, target: View, axes: Int): Boolean {
        // Only purely horizontal requests are refused here.
        if (axes == ViewCompat.SCROLL_AXIS_HORIZONTAL) {
            return false
        }

        if (!canScroll()) return false

        // The super result is only logged; true is returned regardless.
        Log.d(Companion.tag, "${KeyedStringDecoder.decode(byteArrayOf(), 197)}${super.onStartNestedScroll(child, target, axes)}")
        return true
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (canScroll()) {
            super.onTouchEvent(ev)

        } else {
            false
        }
    }


    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray
    ) {
        val builder = StringBuilder()
        builder.append(ByteStringDecoder.decode(byteArrayOf(), 190))
        builder.append(scrollMode)
        builder.append(ByteStringDecoder.decode(byteArrayOf(), 80))
        builder.append(target)
        StringAppender.appendField(byteArrayOf(), 181, builder, dyConsumed)
        StringAppender.appendEntry(byteArrayOf(), 218, builder, dyUnconsumed)
        Log.d(Companion.tag, builder.append(KeyedStringDecoder.decode(byteArrayOf(), 215)).append(type).toString())
        // consumed[1] tells the child how much vertical scroll this view used, and scrollBy then
        // moves this view by that leftover amount.
        if (scrollMode == ScrollMode.DEFAULT) {
            //滚动以及消耗
            consumed[1] = dyUnconsumed
            scrollBy(dxUnconsumed, dyUnconsumed)
        }

    }

    internal fun setOnScrollEventListener(listener: ResultCallback) {
        this.scrollEventListener = listener
    }
}
