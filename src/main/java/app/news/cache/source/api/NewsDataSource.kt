/*
 * Declares suspend operations for loading channel lists, paged news and single items, and for
 * caching item lists by key. Default methods forward to these core calls under other names. They
 * widen element types to nullable by rewrapping each result with the same code, label and value.
 */
package app.news.cache.source.api

import app.model3.TaggedValue
import app.session.model.ItemInfo
import app.session.model.StringPair

interface NewsDataSource {

	suspend fun loadChannelList(time: Int) : TaggedValue<List<StringPair>>

	suspend fun loadNews(channel: String, page: Int) : TaggedValue<List<ItemInfo>>

	suspend fun loadSingleNews(index: Int) : TaggedValue<List<ItemInfo>>

	suspend fun cacheNews(key: String, items: List<ItemInfo>?) : Boolean

	suspend fun loadCachedNews(key: String) : List<ItemInfo>?

	// The same calls under the names the sources give them.
	suspend fun loadNewsTab(time: Int): TaggedValue<List<StringPair>> = loadChannelList(time)

	/**
	 * The TaggedValue is rebuilt rather than reused only to widen its type to nullable.
	 */
	suspend fun loadSampleItems(cpuType: Int): TaggedValue<List<StringPair>?> =
		loadChannelList(cpuType).let { TaggedValue(it.code, it.label, it.value) }

	suspend fun loadAds(slotKey: String, count: Int): TaggedValue<List<ItemInfo?>?> =
		loadNews(slotKey, count).let { TaggedValue(it.code, it.label, it.value) }

	suspend fun loadDefaultAds(count: Int): TaggedValue<List<ItemInfo?>?> =
		loadSingleNews(count).let { TaggedValue(it.code, it.label, it.value) }

	/**
	 * Null entries are dropped before caching, while a null list passes through as null.
	 */
	suspend fun cacheItems(slotKey: String, items: List<ItemInfo?>?): Boolean = cacheNews(slotKey, items?.filterNotNull())

	/**
	 * The cached list is returned as is, so this never yields null elements from its own code.
	 */
	suspend fun getCachedItems(slotKey: String): List<ItemInfo?>? = loadCachedNews(slotKey)

}
