/*
 * Lays out its children as a FrameLayout does, then moves the last child, which is drawn on top,
 * down by coverOffset. Example: an offset of 120 moves a cover at 0..500 to 120..620.
 */
package com.vellafen.module.wifi.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

// A layout whose top child (the cover) is laid out pulled down by coverOffset pixels.
class PullCoverLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * Setting this does not request layout; the new offset applies at the next layout pass.
     */
    var coverOffset: Int = 0

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (childCount > 0) {
            val cover = getChildAt(childCount - 1)
            cover.layout(cover.left, cover.top + coverOffset, cover.right, cover.bottom + coverOffset)
        }
    }

    companion object {
        @JvmStatic
        fun setCoverOffset(layout: PullCoverLayout, offset: Int) {
            layout.coverOffset = offset
        }
    }
}
