/*
 * Rebuilds the owning fragment's app list whenever the search query changes, taking items from the
 * view model's selected items. An empty source gives an empty list. A blank query shows every item
 * after sorting. Any other query keeps the items whose name contains it, ignoring case.
 */
package app.cleanup.appmanager.frequency

import androidx.lifecycle.Observer
import app.download.model.ItemInfo
import app.util.text.ByteStringDecoder
import java.util.Locale

class FilterChangeListener<T>(
	val owner: AppManagerFragment
) : Observer<String?> {
	override fun onChanged(t: String?) {
		val query = t

		// 1. 获取最新的 app 列表
		val latestApps = owner.getViewModel().selectedItems.value ?: setOf()
		val filteredApps = mutableSetOf<ItemInfo>()
		val finalList = mutableSetOf<ItemInfo>()
		filteredApps.addAll(latestApps)

		if (latestApps.isEmpty()) {
			// 如果确实没有数据，显示空状态
			owner.refreshAppList(finalList)
		} else if (query.isNullOrEmpty()) {
			// 2. 如果没有搜索词，则进行排序并显示全部
			val kind = owner.getViewModel().selectedLive.value
			// Selection flag 3 picks the sort key passed to sortSet. A missing flag map fails the
			// check and falls to the else branch.
			if (kind?.get(3) == true) {
				owner.sortSet(filteredApps, oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 222))
			} else {
				owner.sortSet(filteredApps, ByteStringDecoder.decode(byteArrayOf(), 191))
			}
			owner.refreshAppList(filteredApps)
		} else {
			// 3. 如果有搜索词，则进行过滤
			latestApps.forEach { app ->
				if (app.name.lowercase(Locale.CHINA).contains(query.lowercase(Locale.CHINA))) {
					finalList.add(app)
				}
			}
			owner.refreshAppList(finalList)
		}
	}
}
