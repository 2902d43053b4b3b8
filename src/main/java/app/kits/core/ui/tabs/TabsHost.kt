package app.kits.core.ui.tabs

import androidx.viewpager.widget.ViewPager
import app.ui.model.TabItem
import com.google.android.material.tabs.TabLayout

// A page with bottom tabs: which tabs, where they are shown, and what happens when one is picked.
interface TabsHost {
    fun getTabs(): List<TabItem>?
    fun getTabLayout(): TabLayout
    fun getViewPager(): ViewPager
    fun onTabSelected(i: Int, cf: TabItem?)
}
