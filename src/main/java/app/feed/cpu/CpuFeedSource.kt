/*
 * Supplies news channels and items by asking the Baidu NativeCPUManager SDK for content and
 * turning each returned IBasicCPUData into an ItemInfo. Loads run through withContext on
 * AppScope.dispatcher with a LoadAdsBlock. Results come back through CpuAdListener, which hands at
 * most one TaggedValue to a ResultCallback. A shared map keyed by slot key keeps only weak
 * references to loaded lists, so a cached list can disappear once nothing else holds it. Both
 * storing and reading the cache depend on NavigationConfig.instance.cacheEnabled.
 * CpuStatusCallback logs per-item SDK status events and passes one performance event on to the
 * screen found for the item's slot.
 */
package app.feed.cpu

import android.content.Context
import app.news.core.ads.config.LogLevel
import app.ui.navigation.NavigationConfig
import app.session.model.ItemInfo
import app.session.model.StringPair
import app.session.model.ViewLifecycleCallbacks
import app.log.hub.Logger
import app.ad.state.AdRequest
import app.model3.ResultCallback
import app.model3.TaggedValue
import app.news.cache.source.api.NewsDataSource
import app.strings.builder.codec.ByteStringDecoderB
import app.strings.main.codec.impl.StringCipher
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.baidu.mobads.sdk.api.MobadsPermissionSettings
import com.baidu.mobads.sdk.api.NativeCPUManager
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.withContext
import runtime.dispatch.AppScope
import text.codec.ByteStringDecoder

/**
 * Baidu CPU feed source.
 */
class CpuFeedSource : NewsDataSource {

    /**
     * State shared by every instance of this source, including the cache map below.
     */
    companion object {
        /**
         * Only the second element of this pair is read, and loadDefaultAds uses it as the slot id.
         */
        val defaultSlotKey = StringPair(
            StringCipher.decode(byteArrayOf(), 235),
            StringCipher.decode(byteArrayOf(), 70)
        )
        /**
         * Creating the instance through this lazy runs the instance init block, so the SDK
         * permission flags are set before the first load made through it.
         */
        val instanceLazy: Lazy<CpuFeedSource> = lazy { CpuFeedSource() }
        /**
         * A plain HashMap with weak values. A second put for the same slot key replaces the
         * earlier reference, and entries whose list has been collected stay in the map until they
         * are overwritten.
         */
        val cacheByKey = HashMap<String, WeakReference<List<ItemInfo?>?>>()

        init {
            // Decoded value is not used
            StringCipher.decode(byteArrayOf(), 192)
        }
    }

    /**
     * Runs on every construction and sets process-wide SDK flags, so it applies to all later
     * requests and not just to this instance.
     */
    init {
        MobadsPermissionSettings.setPermissionReadDeviceID(true)
        MobadsPermissionSettings.setPermissionAppList(true)
    }

    /**
     * Builds a fixed channel list: 12 pairs for cpuType 0 and 8 pairs for cpuType 2. Any other
     * value still returns code 0, with an empty list rather than null.
     */
    override suspend fun loadSampleItems(cpuType: Int): TaggedValue<List<StringPair>?> {
        val sampleItems = ArrayList<StringPair>()
        when (cpuType) {
            0 -> {
                sampleItems.add(StringPair(StringCipher.decode(byteArrayOf(), 102), StringCipher.decode(byteArrayOf(), 68)))
                sampleItems.add(StringPair(StringCipher.decode(byteArrayOf(), 17), StringCipher.decode(byteArrayOf(), 200)))
                sampleItems.add(StringPair(StringCipher.decode(byteArrayOf(), 30), StringCipher.decode(byteArrayOf(), 33)))
                sampleItems.add(StringPair(StringCipher.decode(byteArrayOf(), 33), StringCipher.decode(byteArrayOf(), 250)))
                sampleItems.add(StringPair(StringCipher.decode(byteArrayOf(), 121), ByteStringDecoder.decode(byteArrayOf(), 28)))
                sampleItems.add(StringPair(ByteStringDecoder.decode(byteArrayOf(), 137), ByteStringDecoder.decode(byteArrayOf(), 239)))
                sampleItems.add(StringPair(ByteStringDecoder.decode(byteArrayOf(), 201), ByteStringDecoder.decode(byteArrayOf(), 57)))
                sampleItems.add(StringPair(StringCipher.decode(byteArrayOf(), 18), StringCipher.decode(byteArrayOf(), 225)))
                sampleItems.add(StringPair(ByteStringDecoder.decode(byteArrayOf(), 88), ByteStringDecoder.decode(byteArrayOf(), 124)))
                sampleItems.add(StringPair(ByteStringDecoder.decode(byteArrayOf(), 240), ByteStringDecoder.decode(byteArrayOf(), 187)))
                sampleItems.add(StringPair(ByteStringDecoder.decode(byteArrayOf(), 69), StringCipher.decode(byteArrayOf(), 156)))
                sampleItems.add(StringPair(ByteStringDecoder.decode(byteArrayOf(), 108), ByteStringDecoder.decode(byteArrayOf(), 172)))
            }

            2 -> {
                sampleItems.add(StringPair(ByteStringDecoder.decode(byteArrayOf(), 193), StringCipher.decode(byteArrayOf(), 36)))
                sampleItems.add(StringPair(StringCipher.decode(byteArrayOf(), 159), StringCipher.decode(byteArrayOf(), 0)))
                sampleItems.add(StringPair(StringCipher.decode(byteArrayOf(), 101), ByteStringDecoder.decode(byteArrayOf(), 49)))
                sampleItems.add(StringPair(StringCipher.decode(byteArrayOf(), 218), StringCipher.decode(byteArrayOf(), 216)))
                sampleItems.add(StringPair(StringCipher.decode(byteArrayOf(), 1), StringCipher.decode(byteArrayOf(), 162)))
                sampleItems.add(StringPair(StringCipher.decode(byteArrayOf(), 146), ByteStringDecoder.decode(byteArrayOf(), 55)))
                sampleItems.add(StringPair(StringCipher.decode(byteArrayOf(), 254), StringCipher.decode(byteArrayOf(), 203)))
                sampleItems.add(StringPair(ByteStringDecoder.decode(byteArrayOf(), 195), ByteStringDecoder.decode(byteArrayOf(), 44)))
            }

            else -> {}
        }
        // Uses the same code and label as a successful onAdLoaded, so callers cannot tell a static
        // channel list from a network result by the tag.
        return TaggedValue<List<StringPair>?>(0, StringCipher.decode(byteArrayOf(), 214), sampleItems)
    }

    /**
     * Returns true only when caching is enabled and items is non-null. An empty list is still
     * stored and counts as success.
     */
    override suspend fun cacheItems(slotKey: String, items: List<ItemInfo?>?): Boolean {
        if (NavigationConfig.instance.cacheEnabled && items != null) {
            // Because only a weak reference is kept, the cached list survives only while some
            // caller still holds a strong reference to it.
            val cacheRef = WeakReference<List<ItemInfo?>?>(items)
            cacheByKey.put(slotKey, cacheRef)
            return true
        }
        return false
    }

    /**
     * The slot key is passed through unchanged as the SDK slot id, and count is passed through as
     * the requested number of items.
     */
    override suspend fun loadAds(slotKey: String, count: Int): TaggedValue<List<ItemInfo?>?> {
        val slotId = slotKey
        return withContext(AppScope.dispatcher, LoadAdsBlock(slotId, this, count))
    }

    /**
     * Returns null in three cases: caching is disabled, the key was never stored, or the list has
     * been garbage-collected. Turning caching off hides existing entries without removing them.
     */
    override suspend fun getCachedItems(slotKey: String): List<ItemInfo?>? {
        if (NavigationConfig.instance.cacheEnabled) {
            val cacheRef = cacheByKey.get(slotKey)
            if (cacheRef != null) {
                return cacheRef.get()
            }
        }
        return null
    }

    /**
     * Same path as loadAds, but the slot id always comes from defaultSlotKey.second.
     */
    override suspend fun loadDefaultAds(count: Int): TaggedValue<List<ItemInfo?>?> {
        val defaultSlot = defaultSlotKey
        val slotId = defaultSlot.second
        return withContext(
            AppScope.dispatcher,
            LoadAdsBlock(slotId, this, count)
        )
    }

    /**
     * The time argument is used as the cpuType, so only 0 and 2 return any channels.
     */
    override suspend fun loadChannelList(time: Int): TaggedValue<List<StringPair>> =
        loadSampleItems(time).let { TaggedValue(it.code, it.label, it.value) }

    /**
     * page is used as the item count for loadAds. filterNotNull drops null entries, while a null
     * value (as in error results) stays null.
     */
    override suspend fun loadNews(channel: String, page: Int): TaggedValue<List<ItemInfo>> =
        loadAds(channel, page).let { TaggedValue(it.code, it.label, it.value?.filterNotNull()) }

    /**
     * index is used as the item count for the default slot.
     */
    override suspend fun loadSingleNews(index: Int): TaggedValue<List<ItemInfo>> =
        loadDefaultAds(index).let { TaggedValue(it.code, it.label, it.value?.filterNotNull()) }

    override suspend fun cacheNews(key: String, items: List<ItemInfo>?): Boolean = cacheItems(key, items)

    /**
     * filterNotNull creates a new list, so callers never receive the weakly cached instance
     * itself.
     */
    override suspend fun loadCachedNews(key: String): List<ItemInfo>? = getCachedItems(key)?.filterNotNull()

    /**
     * Per-item SDK status listener. It keeps the slot id and the mapped item so that one
     * performance event can be forwarded to that slot's screen.
     */
    class CpuStatusCallback(
        val context: Context,
        private val slotId: String,
        private val item: ItemInfo
    ) : IBasicCPUData.CpuNativeStatusCB {

        // Lazy, so findScreen runs at most once per callback, and only when the matching
        // performance event first arrives.
        private val cacheLookup: Lazy<Any?> = lazy {
            NavigationConfig.instance.findScreen(slotId)
        }

        override fun onAdDownloadWindowShow() {
            Logger.log(
                LogLevel.INFO,
                ByteStringDecoder.decode(byteArrayOf(), 237),
                StringCipher.decode(byteArrayOf(), 213)
            )
        }

        // String concatenation prints a null status as the text null. progress is appended as a
        // number.
        override fun onAdStatusChanged(status: String?, progress: Int) {
            Logger.log(
                LogLevel.INFO,
                ByteStringDecoder.decode(byteArrayOf(), 194),
                ByteStringDecoder.decode(byteArrayOf(), 129) + status + ByteStringDecoder.decode(byteArrayOf(), 246) + progress
            )
        }

        override fun onNotifyPerformance(event: String?) {
            // Only one specific event value triggers forwarding. Every event, including this one,
            // is logged afterwards.
            if (event == ByteStringDecoder.decode(byteArrayOf(), 238)) {
                // Type 4 is the value onAdLoaded assigns to its second matched data type. Such
                // items get onAttachView with a new AdRequest, while all other types get
                // onBindItem with the item. The looked-up screen must be null or a
                // ViewLifecycleCallbacks, otherwise the cast throws.
                if (item.type == 4) {
                    // Type 4 - attach view
                    val common: ViewLifecycleCallbacks? = cacheLookup.value as ViewLifecycleCallbacks?
                    if (common != null) {
                        common.onAttachView(
                            context,
                            AdRequest(ByteStringDecoder.decode(byteArrayOf(), 181))
                        )
                    }
                } else {
                    // Other types - bind item
                    val common: ViewLifecycleCallbacks? = cacheLookup.value as ViewLifecycleCallbacks?
                    if (common != null) {
                        common.onBindItem(context, item)
                    }
                }
            }
            Logger.log(
                LogLevel.INFO,
                ByteStringDecoder.decode(byteArrayOf(), 101),
                StringCipher.decode(byteArrayOf(), 218) + event
            )
        }

        override fun onPermissionClose() {
            Logger.log(
                LogLevel.INFO,
                StringCipher.decode(byteArrayOf(), 226),
                StringCipher.decode(byteArrayOf(), 113)
            )
        }

        override fun onPermissionShow() {
            Logger.log(
                LogLevel.INFO,
                ByteStringDecoder.decode(byteArrayOf(), 124),
                ByteStringDecoder.decode(byteArrayOf(), 210)
            )
        }

        override fun onPrivacyClick() {
            Logger.log(
                LogLevel.INFO,
                ByteStringDecoder.decode(byteArrayOf(), 58),
                ByteStringDecoder.decode(byteArrayOf(), 151)
            )
        }

        override fun onPrivacyLpClose() {
            Logger.log(
                LogLevel.INFO,
                StringCipher.decode(byteArrayOf(), 86),
                StringCipher.decode(byteArrayOf(), 205)
            )
        }
    }

    /**
     * An inner class tied to the enclosing source. Each request needs its own listener, because
     * the completion flag is never reset.
     */
    inner class CpuAdListener(private val continuation: ResultCallback<TaggedValue<List<ItemInfo?>?>?>) : NativeCPUManager.CPUAdListener {

        /**
         * The first of onAdError or onAdLoaded to flip this flag delivers the result. Any later
         * callback is ignored, so the continuation is resumed at most once.
         */
        private val completed = AtomicBoolean(false)

        /**
         * The error is logged even when a result was already delivered.
         */
        override fun onAdError(errorInfo: String?, code: Int) {
            Logger.log(
                LogLevel.INFO,
                ByteStringDecoder.decode(byteArrayOf(), 48),
                StringCipher.decode(byteArrayOf(), 211) + errorInfo + ByteStringDecoder.decode(byteArrayOf(), 194) + code
            )
            if (completed.compareAndSet(false, true)) {
                // A null errorInfo is replaced by a fallback message. The SDK error code becomes
                // the result code.
                val message = errorInfo ?: ByteStringDecoder.decode(byteArrayOf(), 189)
                val result = TaggedValue<List<ItemInfo?>?>(code, message)
                continuation.accept(result)
            }
        }

        /**
         * A null or empty SDK list produces code 1 with no value instead of an empty success.
         */
        override fun onAdLoaded(items: MutableList<IBasicCPUData?>?) {
            if (completed.compareAndSet(false, true)) {
                if (items != null && items.isNotEmpty()) {
                    val itemsList = ArrayList<ItemInfo?>()
                    if (items.isNotEmpty()) {
                        for (basicCpuData in items) {
                            Logger.log(
                                LogLevel.INFO,
                                ByteStringDecoder.decode(byteArrayOf(), 48),
                                StringCipher.decode(byteArrayOf(), 128) +
                                        basicCpuData?.title + ByteStringDecoder.decode(byteArrayOf(), 1) + basicCpuData?.type
                            )
                            // Null elements are logged, then skipped without adding a placeholder.
                            if (basicCpuData != null) {
                                val dataType = basicCpuData.type
                                // Items of this data type are dropped while
                                // NavigationConfig.instance.active is false. A non-empty SDK list
                                // can therefore still end as an empty itemsList reported with code
                                // 0.
                                if (dataType == ByteStringDecoder.decode(byteArrayOf(), 107) && !NavigationConfig.instance.active) {
                                    // Skip items of this type when config is not active
                                    continue
                                }

                                // Map to ItemInfo
                                val normalizedData = ItemInfo().apply {
                                    code = basicCpuData.title
                                    label = basicCpuData.desc
                                    category = basicCpuData.author
                                    region = basicCpuData.updateTime
                                    name = basicCpuData.contentClickUrl
                                    suffix = StringCipher.decode(byteArrayOf(), 12)
                                    enabled = basicCpuData.isNeedDownloadApp
                                    kind = basicCpuData.baiduLogoUrl
                                    owner = basicCpuData.brandName
                                    // Inside apply, this is the new ItemInfo, so the ActivityModel
                                    // holds both the SDK object and the item it was mapped into.
                                    cache = ActivityModel(basicCpuData, this)
                                }

                                // Sets type and tags by data type. The first matched type becomes
                                // 3 with a single thumbnail tag. The second becomes 4, using large
                                // images when present and small ones otherwise. Anything else
                                // becomes 1 if either image list is non-empty and 0 otherwise.
                                // Example: large images null and three small images give
                                // imageCount 3, the small list as tags, and type 1. With both
                                // lists null, tags is null and the type is 0.
                                when (dataType) {
                                    ByteStringDecoder.decode(byteArrayOf(), 21) -> {
                                        normalizedData.type = 3
                                        normalizedData.tags = listOf(basicCpuData.thumbUrl)
                                    }
                                    ByteStringDecoder.decode(byteArrayOf(), 168) -> {
                                        normalizedData.tags = if (!basicCpuData.imageUrls.isNullOrEmpty()) {
                                            basicCpuData.imageUrls
                                        } else {
                                            basicCpuData.smallImageUrls
                                        }
                                        normalizedData.type = 4
                                    }
                                    else -> {
                                        val imageCount = when {
                                            !basicCpuData.imageUrls.isNullOrEmpty() -> basicCpuData.imageUrls?.size ?: 0
                                            !basicCpuData.smallImageUrls.isNullOrEmpty() -> basicCpuData.smallImageUrls?.size ?: 0
                                            else -> 0
                                        }
                                        normalizedData.tags = if (!basicCpuData.imageUrls.isNullOrEmpty()) {
                                            basicCpuData.imageUrls
                                        } else {
                                            basicCpuData.smallImageUrls
                                        }
                                        normalizedData.type = if (imageCount > 0) 1 else 0
                                    }
                                }

                                itemsList.add(normalizedData)
                            }
                        }
                    }
                    // Success is reported with code 0 whatever number of items survived the
                    // filter.
                    val result = TaggedValue<List<ItemInfo?>?>(0, StringCipher.decode(byteArrayOf(), 214), itemsList)
                    continuation.accept(result)
                } else {
                    val message = ByteStringDecoder.decode(byteArrayOf(), 3)
                    val result = TaggedValue<List<ItemInfo?>?>(1, message)
                    continuation.accept(result)
                }
            }
        }

        override fun onDisLikeAdClick(reason: Int, impressionId: String?) {
            val tag = StringCipher.decode(byteArrayOf(), 106)
            val builder = StringBuilder()
            // The reason number is written into the builder first, and the impression id is
            // appended after it.
            ByteStringDecoderB.appendDecoded(byteArrayOf(), 222, builder, reason)
            Logger.log(
                LogLevel.INFO, tag,
                builder.append(ByteStringDecoder.decode(byteArrayOf(), 29)).append(impressionId).toString()
            )
        }

        override fun onExitLp() {
            Logger.log(
                LogLevel.INFO,
                ByteStringDecoder.decode(byteArrayOf(), 42),
                StringCipher.decode(byteArrayOf(), 143)
            )
        }

        /**
         * Landing-page custom events are accepted and ignored.
         */
        override fun onLpCustomEventCallBack(eventData: HashMap<String?, Any?>?) {
        }

        override fun onVideoDownloadFailed() {
            Logger.log(
                LogLevel.INFO,
                StringCipher.decode(byteArrayOf(), 202),
                ByteStringDecoder.decode(byteArrayOf(), 12)
            )
        }

        override fun onVideoDownloadSuccess() {
            Logger.log(
                LogLevel.INFO,
                ByteStringDecoder.decode(byteArrayOf(), 92),
                ByteStringDecoder.decode(byteArrayOf(), 137)
            )
        }
    }
}
