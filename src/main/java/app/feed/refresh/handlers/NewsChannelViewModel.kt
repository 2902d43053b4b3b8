package app.feed.refresh.handlers

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model3.TaggedValue
import app.news.cache.ResourceRef
import app.news.cache2.ActivityModel
import app.session.model.ItemInfo
import app.session.model.StringPair
import app.ui.navigation.NavigationConfig
import kotlinx.coroutines.launch

// One channel's news pages: a refresh loads page 1 (falling back to the channel's cache), load-more the next page.
class NewsChannelViewModel : ViewModel() {
    val refreshData = MutableLiveData<TaggedValue<List<ItemInfo>>>()
    val loadMoreData = MutableLiveData<TaggedValue<List<ItemInfo>>>()

    private var page = 1
    private var sinceAd = 0
    private var adsPlaced = 0

    fun refresh(channel: StringPair?) {
        val key = channel?.second ?: ""
        viewModelScope.launch {
            val source = ActivityModel.getInstance().source()
            var result = source.loadNews(key, 1)
            if (result.isSuccess()) {
                page = 1
                source.cacheNews(key, result.value)
            } else {
                source.loadCachedNews(key)?.takeIf { it.isNotEmpty() }?.let { result = TaggedValue(0, result.label, it) }
            }
            refreshData.value = result
        }
    }

    fun loadMore(channel: StringPair?) {
        val key = channel?.second ?: ""
        viewModelScope.launch {
            val result = ActivityModel.getInstance().source().loadNews(key, page + 1)
            if (result.isSuccess()) page++
            loadMoreData.value = result
        }
    }

    // The rows for loaded news: while news ads are on, an ad slot goes in at the first-ad position and then every ad interval.
    fun toItems(refresh: Boolean, list: List<*>): List<Any> {
        if (refresh) {
            sinceAd = 0
            adsPlaced = 0
        }
        val config = NavigationConfig.instance
        val rows = ArrayList<Any>()
        for (item in list) {
            if (item == null) continue
            rows.add(item)
            sinceAd++
            val due = if (adsPlaced == 0) config.version else config.maxRetries
            if (config.active && due > 0 && sinceAd >= due) {
                rows.add(ResourceRef("news_feed_ad_${adsPlaced}", null))
                adsPlaced++
                sinceAd = 0
            }
        }
        return rows
    }
}
