package app.news.cache2

import app.feed.cpu.CpuFeedSource
import app.feed.cpu.News360Repository
import app.model3.TaggedValue
import app.news.cache.source.api.NewsDataSource
import app.session.model.ItemInfo
import app.session.model.StringPair
import app.ui.navigation.NavigationConfig

// The news source the current news config names: the app's own server (type 0) or the content feed.
class ActivityModel private constructor() {

    // The current config's type; -1 while there is no config.
    fun currentIndex(): Int = NavigationConfig.instance.currentConfig?.resolveType() ?: -1

    fun source(): NewsDataSource =
        if (currentIndex() == 0) News360Repository.repository.value else CpuFeedSource.instanceLazy.value

    fun api(): Api = Api(source())

    suspend fun fetchNews(key: String?, page: Int): TaggedValue<List<ItemInfo>> = source().loadNews(key ?: "", page)

    class Api(private val source: NewsDataSource) {
        suspend fun fetchTabs(time: Int): TaggedValue<List<StringPair>> = source.loadChannelList(time)
    }

    companion object {
        private val model by lazy { ActivityModel() }

        fun getInstance(): ActivityModel = model
    }
}
