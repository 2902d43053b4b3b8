package app.news.cache.source.api

import app.model3.TaggedValue
import app.session.model.ItemInfo
import app.session.model.StringPair

interface NewsDataSource {

	suspend fun loadChannelList(time: Int) : TaggedValue<List<StringPair>>

	suspend fun loadNews(channel: String, page: Int) : TaggedValue<List<ItemInfo>>

	suspend fun loadSingleNews(index: Int) : TaggedValue<List<ItemInfo>>

	suspend fun cacheNews(key: String, items: List<ItemInfo>) : Boolean

	suspend fun loadCachedNews(key: String) : List<ItemInfo>?

}
