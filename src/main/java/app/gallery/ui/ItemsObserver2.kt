/*
 * Copies each emitted list into BrowseActivity's item list, refreshes the screen and gives both
 * adapters that list before redrawing them.
 */
package app.gallery.ui

import androidx.lifecycle.Observer
import app.gallery.entity.PreviewEntity
import media.browse.screen.BrowseActivity

/**
 * 数据变化时刷新页面列表并通知两个适配器
 */
class ItemsObserver2<T>(@JvmField val holder: BrowseActivity) : Observer<T> {
    override fun onChanged(value: T) {
        @Suppress("UNCHECKED_CAST")
        val items = value as List<PreviewEntity>
        // Clearing first makes each emission replace, not append to, earlier data.
        holder.mItemList.clear()
        holder.mItemList.addAll(items)
        BrowseActivity.refreshView(holder)
        BrowseActivity.pagerAdapter(holder).setItems(holder.mItemList)
        BrowseActivity.thumbAdapter(holder).setItems(holder.mItemList)

        BrowseActivity.pagerAdapter(holder).notifyDataSetChanged()
        BrowseActivity.thumbAdapter(holder).notifyDataSetChanged()
    }
}
