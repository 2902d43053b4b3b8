/*
 * Describes a guide item that shows one image resource inside a plain FrameLayout. Its placement
 * and size values are fixed.
 */
package app.ui.guide.page

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import app.ui.guide.GuideItem

class ImagePage(val imageResId: Int) : GuideItem {
    override val offsetX: Int
        get() = -20
    override val offsetY: Int
        get() = 0
    override val spacing: Int
        get() = 4
    override val height: Int
        get() = 48

    /**
     * A new layout and image view are built on every call, so no view is shared between returned
     * results.
     */
    override fun createView(inflater: LayoutInflater): View {
        val context = inflater.context
        val layout = FrameLayout(context)
        val imageView = ImageView(context)
        imageView.setImageResource(imageResId)
        layout.addView(imageView)
        return layout
    }
}
