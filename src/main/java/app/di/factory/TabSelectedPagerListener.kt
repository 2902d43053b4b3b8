package app.di.factory

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout

// A tap on a channel tab shows that channel's page.
class TabSelectedPagerListener(private val viewPager: ViewPager2) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        if (viewPager.currentItem != tab.position) viewPager.currentItem = tab.position
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
