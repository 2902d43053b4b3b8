package app.media.clean.ui

import androidx.viewpager.widget.ViewPager
import app.selection.SelectionManager

// A new tab shows another list: the selection made in the previous one is dropped.
class PageChangeListener(private val fragment: DocumentCleanFragment) : ViewPager.SimpleOnPageChangeListener() {

    override fun onPageSelected(position: Int) {
        SelectionManager.instance.clearSelection()
    }
}
