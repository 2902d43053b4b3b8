/*
 * Keeps the preview activity's current index in step with the pager and reloads that page's data.
 */
package app.gallery.ui

import androidx.viewpager2.widget.ViewPager2
import gallery.preview.PreviewActivity

class PageChangeListener(@JvmField val host: PreviewActivity) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        host.currentIndex = position
        PreviewActivity.loadPreviewData(host)
    }
}
