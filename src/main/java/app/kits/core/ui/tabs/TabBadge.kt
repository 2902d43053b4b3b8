package app.kits.core.ui.tabs

import android.content.Context
import app.ui.model.TabItem
import com.google.android.material.tabs.TabLayout

// The red dots on the bottom tabs, by tab type; they stay when the tabs are built again.
object TabBadge {

    private val shown = mutableSetOf<Int>()

    fun update(context: Context, type: Int, show: Boolean) {
        if (show) shown.add(type) else shown.remove(type)
        (context as? TabsHost)?.getTabLayout()?.let { apply(it) }
    }

    fun apply(layout: TabLayout) {
        for (i in 0 until layout.tabCount) {
            val tab = layout.getTabAt(i) ?: continue
            val type = (tab.tag as? TabItem)?.type ?: continue
            if (type in shown) tab.orCreateBadge else tab.removeBadge()
        }
    }
}
