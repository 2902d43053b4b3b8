/*
 * Starts an image load for imageUrl through ImageRequestHandler on the first layout after the URL
 * changes, sizing the request from the laid-out bounds.
 */
package com.vellafen.apiimpl.ad.widget

import android.content.Context
import android.content.res.Resources

import androidx.appcompat.widget.AppCompatImageView

import java.util.concurrent.atomic.AtomicBoolean

import app.log.image.ImageRequestHandler

class AdImageView(context: Context) : AppCompatImageView(context) {

    /**
     * Set once a load has started; a new imageUrl clears it and requests layout so onLayout loads
     * again.
     */
    val loadRequested = AtomicBoolean(false)

    var imageUrl: String = ""
        set(value) {
            if (value != field) {
                field = value
                loadRequested.set(false)
                requestLayout()
            }
        }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        val w = right - left
        val h = bottom - top

        // compareAndSet lets only one of the repeated layout passes issue the load for a URL.
        if (imageUrl.isNotEmpty() && loadRequested.compareAndSet(false, true)) {
            // Defaults of 360 by 640 dp, such as 720 by 1280 px at density 2, apply only when both
            // sides are non-positive; otherwise a 300 by 200 view requests 300 by 300.
            if (w <= 0 && h <= 0) {
                val dm = Resources.getSystem().displayMetrics
                val defW = (360f * dm.density + 0.5f).toInt()
                val defH = (640f * dm.density + 0.5f).toInt()
                ImageRequestHandler.getInstance()
                    .load(this, imageUrl, defW, defH, 0, 0)
            } else {
                val size = maxOf(w, h)
                ImageRequestHandler.getInstance()
                    .load(this, imageUrl, size, size, 0, 0)
            }
        }
    }
}
