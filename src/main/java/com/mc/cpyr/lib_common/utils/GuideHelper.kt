/*
 * Adds one guide overlay per call: a dimmed layer filling the root, holding an image laid exactly
 * over the target. A tap on the overlay removes it and then runs the callback.
 */
package com.mc.cpyr.lib_common.utils

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

// A dimmed overlay over the page pointing at the target; a tap anywhere closes it and calls back.
object GuideHelper {
    fun show(root: ViewGroup, target: View, anchor: View, step: Int, callback: () -> Unit) {
        val overlay = FrameLayout(root.context)
        // Alpha 0x99 is 153 of 255, about 60% black over the page.
        overlay.setBackgroundColor(Color.argb(0x99, 0, 0, 0))
        overlay.tag = step
        val location = IntArray(2).also { target.getLocationInWindow(it) }
        val rootLocation = IntArray(2).also { root.getLocationInWindow(it) }
        val marker = ImageView(root.context)
        // Only an ImageView target lends its drawable; any other view leaves the marker blank.
        marker.setImageDrawable((target as? ImageView)?.drawable)
        // Window positions minus the root's give the offset inside root. For example, a target at
        // x 300 in a root at x 100 puts the marker at x 200.
        marker.x = (location[0] - rootLocation[0]).toFloat()
        marker.y = (location[1] - rootLocation[1]).toFloat()
        // Each size is at least 1 px, so a target not yet measured (width 0) still gets a marker.
        overlay.addView(marker, FrameLayout.LayoutParams(target.width.coerceAtLeast(1), target.height.coerceAtLeast(1)))
        overlay.setOnClickListener {
            root.removeView(overlay)
            callback()
        }
        root.addView(overlay, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }
}
