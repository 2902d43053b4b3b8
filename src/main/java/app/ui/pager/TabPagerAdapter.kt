/*
 * Shows a list of TabItems as pager pages, with tab type as page id and the tab's title as page
 * title.
 */
package app.ui.pager

import android.os.Parcelable
import androidx.fragment.app.Fragment
import app.ui.model.TabItem
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Mode 1 lets only the current page reach resumed state.
 */
class TabPagerAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager, 1) {

    val items = mutableListOf<TabItem>()

    override fun getCount() = items.size

    /**
     * A null or empty list leaves the pager with no pages.
     */
    fun update(list: List<TabItem>?) {
        items.clear()
        if (list != null && list.isNotEmpty()) {
            items.addAll(list)
        }

        notifyDataSetChanged()
    }

    override fun getItemPosition(`object`: Any): Int {
        // Returning POSITION_NONE makes every notifyDataSetChanged drop and rebuild all pages.
        return -2
    }

    override fun saveState(): Parcelable? {
        // Disable saving pager state
        return null
    }

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        // Disable pager state restore
    }

    // The tab's page; a tab whose page cannot be had shows an empty page.
    override fun getItem(position: Int): Fragment {
        val item = items[position]
        return item.getFragment() ?: runCatching { item.newFragment() }.getOrNull() ?: Fragment()
    }

    /**
     * Ids come from the tab type, so two tabs of the same type share one fragment tag.
     */
    override fun getItemId(position: Int): Long = items[position].type.toLong()

    override fun getPageTitle(position: Int): CharSequence = items[position].title
}
