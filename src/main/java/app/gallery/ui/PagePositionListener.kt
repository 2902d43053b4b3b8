/*
 * Page-change listener that writes the activity's filter each time a page is selected. Page 0 gets
 * one decoded value and every other page gets a second one. Scroll callbacks are ignored.
 */
package app.gallery.ui

import androidx.viewpager.widget.ViewPager
import app.core.text.codec.StringDecoder
import app.gallery.recycled.RecycledGalleryActivity
import support.text.ByteStringDecoder

class PagePositionListener(@JvmField val holder: RecycledGalleryActivity) : ViewPager.OnPageChangeListener {
    override fun onPageSelected(position: Int) {
        val url = if (position == 0) {
            ByteStringDecoder.decode(byteArrayOf(), 190)
        } else {
            StringDecoder.decode(byteArrayOf(), 123)
        }
        holder.filter = url
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(
        position: Int, positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }
}
