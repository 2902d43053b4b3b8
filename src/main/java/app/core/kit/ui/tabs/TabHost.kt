package app.core.kit.ui.tabs

import androidx.viewpager.widget.ViewPager
import app.ui.model.TabItem
import com.google.android.material.tabs.TabLayout

/**
 * Tab 宿主接口：提供 TabLayout、ViewPager 与 Tab 项列表。
 */
interface TabHost {
    /** 关联的 TabLayout */
    val tabLayout: TabLayout
    /** 关联的 ViewPager */
    val viewPager: ViewPager
    /** 当前 Tab 项列表 */
    val items: List<TabItem>
    /** 更新单个 Tab */
    fun setItemAt(position: Int, item: TabItem)
    /** 刷新 Tab */
    fun refresh()
}
