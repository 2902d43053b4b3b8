/*
 * Fetches news items and category tabs from a remote news service and maps them into session
 * models wrapped in TaggedValue results, with status 0 carrying a list and status 1 carrying only
 * a decoded message. Each load call reads the current NavigationConfig and gives up with status 1
 * when it is absent or fails matchesType(0). Otherwise it runs a blocking execute() on
 * Dispatchers.IO and maps the reply. Reading and writing the cache only happen while
 * NavigationConfig.cacheEnabled is true. Every mapped item carries a NewsItemBinder that wires
 * click handling once accept receives a ViewBundle.
 */
package app.feed.cpu

import android.content.Context
import android.view.View
import com.vellafen.apiimpl.news.entity.HttpResponse
import com.vellafen.apiimpl.news.entity.HttpResponseWarp
import com.vellafen.apiimpl.news.entity.News
import com.vellafen.apiimpl.news.entity.NewsCate
import java.io.File
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import textcodec.ByteStringDecoder
import app.security.strings.codec.StringDecoder
import app.network.api.ApiFactory
import app.model3.ResultCallback
import app.model3.TaggedValue
import app.log.hub.Logger
import app.ui.navigation.DefaultNavigator
import app.ui.navigation.NavigationConfig
import app.session.model.ItemInfo
import app.session.model.StringPair
import app.session.model.ViewBundle
import app.storage.files.AppContext
import app.storage.files.FileUtils
import app.news.cache.source.api.NewsDataSource
import app.module.feed.news.data.api.NewsService

class News360Repository : NewsDataSource {


    /**
     * Built on first use, so the service is created once per repository instance and only when a
     * load method first needs it.
     */
    private val service: NewsService by lazy {
        ApiFactory.instance.createService(StringDecoder.decode(byteArrayOf(), 172), NewsService::class.java, null) as NewsService
    }

    /**
     * Runs on Dispatchers.IO because execute() blocks the calling thread.
     */
    override suspend fun loadSingleNews(topic: Int): TaggedValue<List<ItemInfo>> = withContext(Dispatchers.IO) {
        val today = NavigationConfig.instance.currentConfig
        if (today == null) {
            val error = ByteStringDecoder.decodeString(byteArrayOf(), 30);
            return@withContext TaggedValue(1, error)
        }
        // Only a config matching type 0 is served here; anything else yields status 1 with a
        // decoded message and no list.
        if (!today.matchesType(0)) {
            val empty = ByteStringDecoder.decodeString(byteArrayOf(), 212);
            return@withContext TaggedValue(1, empty)
        }
        var httpResponse: HttpResponseWarp<List<News>>? = null
        // Any Throwable, whether from the call or from the cast, is printed and swallowed, which
        // leaves httpResponse null so that toResult reports status 1.
        try {
            httpResponse = service.fetchSingleNews(today.title, today.subtitle, today.summary, today.description, today.note).execute() as HttpResponseWarp<List<News>>
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return@withContext toResult(httpResponse)
    }

    override suspend fun loadNews(category: String, timeRange: Int): TaggedValue<List<ItemInfo>> = withContext(Dispatchers.IO) {
        val config = NavigationConfig.instance.currentConfig
        if (config == null) {
            val error = ByteStringDecoder.decodeString(byteArrayOf(), 8);
            return@withContext TaggedValue(1, error)
        }

        if (!config.matchesType(0)) {
            val empty = StringDecoder.decode(byteArrayOf(), 177);
            return@withContext TaggedValue(1, empty)
        }
        var httpResponse: HttpResponseWarp<List<News>>? = null
        try {
            // Sends the same config fields as loadSingleNews, with the category placed between
            // subtitle and summary.
            httpResponse = service.fetchNews(config.title, config.subtitle, category, config.summary, config.description, config.note).execute() as HttpResponseWarp<List<News>>
        } catch (e: Throwable) {
            e.printStackTrace()
        }


        return@withContext toResult(httpResponse)
    }

    /**
     * Returns false without touching disk when caching is off or news is null; an empty list still
     * goes on to cacheNewsBlock.
     */
    override suspend fun cacheNews(channel: String, news: List<ItemInfo>?): Boolean {
        val configState = NavigationConfig.instance
        val state = configState.cacheEnabled
        // Logs the cache flag and the item count, where a null list counts as 0.
        Logger.info(DefaultNavigator.instance, ByteStringDecoder.decodeString(byteArrayOf(), 67), "${StringDecoder.decode(byteArrayOf(), 248)}$state${StringDecoder.decode(byteArrayOf(), 133)}${news?.size ?: 0}")
        if(!state || news==null){
            return false
        }
        // Only the write itself moves to IO; the flag check and the log run on the caller's
        // dispatcher.
        return withContext(Dispatchers.IO) {
            cacheNewsBlock(news, this@News360Repository, channel)
        }
    }

    override suspend fun loadNewsTab(timeRange: Int): TaggedValue<List<StringPair>> = withContext(Dispatchers.IO) {
        val config = NavigationConfig.instance.currentConfig
        if (config == null) {
            val error = ByteStringDecoder.decodeString(byteArrayOf(), 110);
            return@withContext TaggedValue(1, error)

        }
        if (!config.matchesType(0)) {
            val empty = StringDecoder.decode(byteArrayOf(), 130);
            return@withContext TaggedValue(1, empty)
        }
        var listHttpResponse: HttpResponse<List<NewsCate>>? = null
        try {
            listHttpResponse = service.fetchTabs(config.title, config.subtitle, config.summary, config.description, config.note).execute()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        // Null here means the request threw or returned no body, and both cases end in status 1.
        if (listHttpResponse == null) {
            val msg = StringDecoder.decode(byteArrayOf(), 116)
            return@withContext TaggedValue(1, msg)
        }
        val tabs = listHttpResponse.data
        val empties = StringDecoder.decode(byteArrayOf(), 23);
        // A null or empty data field is treated as an empty result, not as success.
        if (tabs.isNullOrEmpty()) return@withContext TaggedValue(1, empties)
        val tabList = ArrayList<StringPair>()

        for (info in tabs) {

            // Unavailable categories are dropped, so the result can be shorter than tabs, or even
            // empty, while still reporting status 0; for example, three categories with one
            // unavailable give two pairs.
            if (info.available) {
                tabList.add(StringPair(info.name, info.c))

            }
        }
        return@withContext TaggedValue(0, StringDecoder.decode(byteArrayOf(), 214),tabList)
    }

    /**
     * Delegates to loadNewsTab, so the channel list and the tab list are the same data.
     */
    override suspend fun loadChannelList(time: Int): TaggedValue<List<StringPair>> = loadNewsTab(time)

    override suspend fun loadCachedNews(category: String): List<ItemInfo>?{
        val configState = NavigationConfig.instance
        val state = configState.cacheEnabled
        Logger.info(DefaultNavigator.instance, StringDecoder.decode(byteArrayOf(), 64), StringDecoder.decode(byteArrayOf(), 249) + state)

        // Returns null before any file access when caching is disabled.
        if(!state){
            return null
        }
        return withContext(Dispatchers.IO) {
            readFromCache(this@News360Repository,category)
        }
    }

    companion object {
        /**
         * A lazily created shared instance; callers read it through repository.value.
         */
        val repository = lazy {
            News360Repository()
        }

        init {
            StringDecoder.decode(byteArrayOf(), 188)
        }

        private fun toResult(httpResponse: HttpResponseWarp<List<News>>?): TaggedValue<List<ItemInfo>> {
            if(httpResponse == null){
                val error = ByteStringDecoder.decodeString(byteArrayOf(), 52);
                return TaggedValue(1,error)
            }
            // The list sits two levels down, and a null at either level counts as empty.
            val data = httpResponse.data?.data
            val empty = StringDecoder.decode(byteArrayOf(), 61);
            if(data.isNullOrEmpty()){
                return TaggedValue(1,empty)
            }
            val results = ArrayList<ItemInfo>()
            // Builds one ItemInfo per News, keeping the server's order.
            for (value in data) {
                val news = ItemInfo()
                news.code = value.title
                news.label ="";
                news.category = value.from
                news.region = value.timestamp
                news.tags = value.imageUrls
                news.name = value.url
                news.suffix = StringDecoder.decode(byteArrayOf(), 105)
                // Each item gets its own binder, which holds a reference back to that item.
                news.cache = NewsItemBinder(news)
                // Type 1 marks items with at least one image URL: three URLs give 1, while an
                // empty or null list gives 0.
                news.type = if((news.tags?.size ?: 0)>0) 1 else 0
                results.add(news)
            }
            return TaggedValue(0, StringDecoder.decode(byteArrayOf(), 214),results);
        }

        fun cacheFileFor(repository: News360Repository, hash: String): File {
            // The file name is the MD5 of the key, so equal keys map to the same file.
            val md5 = FileUtils.md5(hash)
            val context = AppContext.instance.context
            // Falls back to the internal cache directory when externalCacheDir returns null, for
            // example when external storage is unavailable.
            val dir = context.externalCacheDir ?: context.cacheDir
            val cacheDir = File(dir,StringDecoder.decode(byteArrayOf(), 164));
            return File(cacheDir, md5)
        }
    }

    /**
     * Handles clicks for a single news row and is bound through accept.
     */
    class NewsItemBinder(val info: ItemInfo) : ResultCallback<ViewBundle> {


        var keyword: String = ""
        /**
         * Starts as the application context and is replaced by the row's own context on each
         * accept.
         */
        var context: Context = AppContext.instance.context

        /**
         * Reads keyword only on first access, so later accept calls with a different key do not
         * change the screen that was found.
         */
        val keywordScreen by lazy {
            val keyword = this.keyword
            NavigationConfig.instance.findScreen(keyword)
        }


        // made at the click, so that it holds the context the row was last bound in
        val clickListener: View.OnClickListener = View.OnClickListener { ItemClickListener(CpuFeedAdapter.ItemViewModel(this)).onClick(it) }

        /**
         * Called on each bind: records the key and the anchor's context, then sets the same
         * clickListener on every left view, which replaces any listener those views held before.
         */
        override fun accept(instance: ViewBundle) {
            keyword = instance.key
            context = instance.anchor.context

            val it = instance.leftViews.iterator()

            while (it.hasNext()) {
                val view = it.next()
                view.setOnClickListener(clickListener)
            }

        }

    }

}
