/*
 * Handles only tab reselection, which opens that tab's sort popup; selecting or unselecting a tab
 * does nothing.
 */
package app.media.clean.ui

import com.google.android.material.tabs.TabLayout
import com.vellafen.module.widget.TxTab

class CleanTabListener : TabLayout.OnTabSelectedListener {
    /**
     * Throws if tab is null or its custom view is not a TxTab.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
        (tab?.customView as TxTab).showSortPopup()
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
    }
}
