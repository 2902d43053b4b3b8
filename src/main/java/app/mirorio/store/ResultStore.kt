/*
 * Keeps one shared ResultStore, created lazily through the companion, that holds a map of TabItem
 * by type and a LotteryResponse parsed once from JSON with Gson. putEntry writes only to the map,
 * while getCountForType reads only the parsed response. The JSON is parsed on the first
 * getInstance or getCountForType call, and that result, including a null after a failed parse, is
 * reused by every later call.
 */
package app.mirorio.store

import app.core.util.ReportLogger
import app.lottery.data.response.LotteryResponse
import app.text.codec.StringDecoder
import app.ui.model.TabItem
import codec.ByteStringDecoder
import com.google.gson.Gson
import kotlin.jvm.internal.Lambda

class ResultStore {
    private val entriesByType: Lazy<MutableMap<Int, TabItem>> = lazy(EntryMapFactory)

    fun putEntry(item: TabItem) {
        // An item whose type is already present replaces the earlier one, and the LinkedHashMap
        // keeps keys in first-insertion order.
        entriesByType.value[item.type] = item
    }

    fun getCountForType(type: Int): Int {
        // Returns the version of the first item with a matching type, and returns 0 when the
        // response or its items are null or nothing matches; for example, items of types 1 and 2
        // queried with type 3 give 0.
        return getInstance()?.items?.find { it.type == type }?.version ?: 0
    }

    private val entryLazy: Lazy<LotteryResponse?> = lazy(ResultStoreJsonLoader)

    fun getInstance(): LotteryResponse? {
        return entryLazy.value
    }

    companion object {
        val instance: ResultStore
            get() = sharedInstance.value

        /**
         * lazy without a mode argument is synchronized, so concurrent first reads of instance get
         * the same object.
         */
        private val sharedInstance = lazy(ResultStoreFactory)

        init {
            StringDecoder.decode(byteArrayOf(), 108)
        }
    }

    private object EntryMapFactory : Lambda<MutableMap<Int, TabItem>>(0), () -> MutableMap<Int, TabItem> {
        override fun invoke(): MutableMap<Int, TabItem> = LinkedHashMap()
    }

    private object ResultStoreFactory : Lambda<ResultStore>(0), () -> ResultStore {
        override fun invoke(): ResultStore = ResultStore()
    }

    // 解析内置的 JSON 数据，失败时返回 null
    private object ResultStoreJsonLoader : Lambda<LotteryResponse?>(0), () -> LotteryResponse? {
        override fun invoke(): LotteryResponse? {
            val legacyJson = StringDecoder.decode(byteArrayOf(), 182)
            // The raw JSON text is logged before parsing is attempted.
            ReportLogger.logInfo(
                ByteStringDecoder.decode(byteArrayOf(), 2),
                StringDecoder.decode(byteArrayOf(), 240) + legacyJson
            )
            return try {
                // Any Exception thrown while parsing is caught and mapped to null, and entryLazy
                // then caches that null.
                Gson().fromJson(legacyJson, LotteryResponse::class.java)
            } catch (error: Exception) {
                error.printStackTrace()
                null
            }
        }
    }
}
