package com.tz.gg.kits.newtab

import android.content.res.ColorStateList
import android.graphics.Color
import android.util.TypedValue
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.kits.core.ui.tabs.TabBadge
import app.kits.core.ui.tabs.TabsHost
import app.kits.core.ui.tabs.item.TabStyle
import app.ui.model.TabItem
import app.ui.pager.TabPagerAdapter
import com.google.android.material.tabs.TabLayout

// Keeps the host's bottom tabs and pages in step with the tabs the host asks for.
class TabsManager(val host: TabsHost, val owner: LifecycleOwner) : DefaultLifecycleObserver {

    private val adapter: TabPagerAdapter by lazy {
        TabPagerAdapter((owner as FragmentActivity).supportFragmentManager)
    }

    val items: List<TabItem> get() = adapter.items

    val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            host.onTabSelected(tab.position, tab.tag as? TabItem)
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {}

        override fun onTabReselected(tab: TabLayout.Tab) {}
    }

    // Shows the host's tabs that may be shown now (a tab item tells so by isCacheable()).
    fun refreshTabs() {
        val tabs = host.getTabs().orEmpty().filter { it.isCacheable() }
        val pager = host.getViewPager()
        if (pager.adapter !== adapter) pager.adapter = adapter
        adapter.update(tabs)
        styleTabs()
        TabBadge.apply(host.getTabLayout())
        val current = host.getTabLayout().let { it.getTabAt(it.selectedTabPosition) }
        if (current != null) host.onTabSelected(current.position, current.tag as? TabItem)
    }

    // Picks the tab of the given type, or the tab at that position when no tab has the type.
    fun selectTab(type: Int) {
        var index = items.indexOfFirst { it.type == type }
        if (index < 0 && type in items.indices) index = type
        if (index < 0) return
        host.getTabLayout().getTabAt(index)?.select()
    }

    private fun styleTabs() {
        val layout = host.getTabLayout()
        val context = layout.context
        val selected = ContextCompat.getColor(context, TabStyle.selectedColor)
        layout.tabTextColors = ColorStateList.valueOf(Color.GRAY).withSelected(selected)
        layout.tabIconTint = layout.tabTextColors
        for (i in 0 until layout.tabCount) {
            val item = items.getOrNull(i) ?: continue
            val tab = layout.getTabAt(i) ?: continue
            tab.tag = item
            tab.text = item.title
            if (item.resId != 0) tab.setIcon(item.resId)
            for (c in 0 until tab.view.childCount) {
                (tab.view.getChildAt(c) as? TextView)?.setTextSize(TypedValue.COMPLEX_UNIT_SP, TabStyle.textSize)
            }
        }
    }

    private fun ColorStateList.withSelected(color: Int) = ColorStateList(
        arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()),
        intArrayOf(color, defaultColor)
    )

    override fun onDestroy(owner: LifecycleOwner) {
        host.getTabLayout().removeOnTabSelectedListener(tabSelectedListener)
    }
}
