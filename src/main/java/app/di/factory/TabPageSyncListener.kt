/*
 * Mirrors ViewPager2 page movement onto a TabLayout and reports each selected page to a callback.
 * It keeps the last two scroll states so onPageScrolled can tell a settle after a user drag from
 * one that began while the pager was idle.
 */
package app.di.factory

import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout

import io.reactivex.rxjava3.functions.Consumer

class TabPageSyncListener(
    var tabLayout: TabLayout,
    val callback: Consumer<in Int>
) : ViewPager2.OnPageChangeCallback() {
    /**
     * Holds a ViewPager2 scroll-state value: 0 idle, 1 dragging, 2 settling.
     */
    var scrollState = 0
    var previousScrollState = 0

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // While settling, the text follows only after a drag and the indicator only if the pager was not idle
        var updateIndicator = true
        val updateText = scrollState != 2 || previousScrollState == 1
        if (scrollState == 2 && previousScrollState == 0) {
            updateIndicator = false
        }
        tabLayout.setScrollPosition(position, positionOffset, updateText, updateIndicator)
    }

    override fun onPageSelected(position: Int) {
        val tabAt = tabLayout.getTabAt(position)
        // A position with no tab selects nothing, but the callback is still notified.
        tabAt?.select()
        callback.accept(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
        // The old value must be saved before it is overwritten, or the drag-versus-idle check
        // would see two equal states.
        previousScrollState = scrollState
        scrollState = state
    }
}
