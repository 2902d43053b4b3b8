package app.ui.pager

import android.os.Parcelable
import app.ui.model.TabItem
import lib.fragment.pager.FragmentManager2
import lib.fragment.pager.FragmentPagerBase

class TabPagerAdapter(fragmentManager: FragmentManager2) : FragmentPagerBase(fragmentManager, 1) {

    val items = mutableListOf<TabItem>()

    override fun getCount() = items.size

    fun update(list: List<TabItem>?) {
        items.clear()
        if (list != null && list.isNotEmpty()) {
            items.addAll(list)
        }

        notifyDataSetChanged()
    }

    override fun getItemPosition(`object`: Any): Int {
        return -2
    }

    override fun saveState(): Parcelable? {
        // Disable saving pager state
        return null
    }

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        // Disable pager state restore
    }
}
