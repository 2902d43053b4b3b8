package app.cleaner.media.ui

import androidx.viewpager.widget.ViewPager
import app.selection.SelectionManager
import com.vellafen.module.cyleLor.VideoCleanFragment

// A new tab shows another list: the selection made in the previous one is dropped.
class VideoPageChangeListener(private val fragment: VideoCleanFragment) : ViewPager.SimpleOnPageChangeListener() {

    override fun onPageSelected(position: Int) {
        SelectionManager.instance.clearSelection()
    }
}
