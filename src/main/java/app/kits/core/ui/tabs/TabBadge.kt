package app.kits.core.ui.tabs

import android.content.Context
import app.ui.model.TabItem

// Shows or hides the red dot on the host's tab of the given type.
object TabBadge {
    fun update(context: Context, type: Int, show: Boolean) {
        val layout = (context as? TabsHost)?.getTabLayout() ?: return
        for (i in 0 until layout.tabCount) {
            val tab = layout.getTabAt(i) ?: continue
            if ((tab.tag as? TabItem)?.type != type) continue
            if (show) tab.orCreateBadge else tab.removeBadge()
        }
    }
}
