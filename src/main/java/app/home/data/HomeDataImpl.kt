package app.home.data

import app.core.AppScope
import app.flashlight.catalog.item.FeatureItem
import app.model2.UpdateConfig
import app.model2.UpdateConfigDefaults
import app.model2.UpdateConfigLite
import com.xuandroidaar.xrnctspark.R
import app.ui.storage.MmkvStore
import app.ui.util.ByteStringDecoder
import app.ui.util.Logger
import app.wifi.data.records.storage.dao.RecordDao
import codec.text.TextDecoder
import com.google.gson.Gson
import kotlinx.coroutines.withContext

class HomeDataImpl : RecordDao {

    companion object {
        const val ZERO = 0

        init {
            ByteStringDecoder.decode(byteArrayOf(), 116)
        }
    }

    /**
     * Returns false only for the types in the fixed list below. For example, isNotSpecial(15) is
     * false and isNotSpecial(10) is true; the loaders use the result as each item's isIacEnabled
     * flag.
     */
    private fun isNotSpecial(type: Int): Boolean {
        val specialList = listOf<Int>(
            211,
            711,
            111,
            511,
            611,
            411,
            811,
            311,
            1,
            2,
            6,
            11,
            13,
            14,
            15,
            16,
            17
        )
        return !specialList.contains(type)
    }

    /**
     * Reads the JSON list from MMKV on the IO dispatcher. Missing, empty, unparsable or empty-list
     * data falls back to a fixed default list, so the result is never null in practice.
     */
    override suspend fun loadCachedRecords(): List<UpdateConfig>? = withContext(AppScope.ioDispatcher) {
        // The "" default means an absent key follows the same path as a stored empty string.
        val json = MmkvStore.getInstance().mmkv.decodeString(ByteStringDecoder.decode(byteArrayOf(), 232), "")
        Logger.log(TextDecoder.decode(byteArrayOf(), 123), TextDecoder.decode(byteArrayOf(), 226) + json)
        var list: List<UpdateConfig>? = null
        if (json != null && json.isNotEmpty()) {
            // Gson needs a TypeToken subclass to keep the element type UpdateConfig at runtime. A
            // plain List class would deserialize its elements as maps.
            val listType = HomeItemListType().type
            // A parse failure is logged and turned into null, so the default branch below takes
            // over.
            list = try {
                Gson().fromJson<List<UpdateConfig>>(json, listType)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        // Covers both a null list and an empty one. All six default types are in isNotSpecial's
        // list, so each default item gets isIacEnabled = false.
        if (list?.isNotEmpty() != true) {
            list = listOf<Int>(
                17,
                15,
                14,
                2,
                11,
                16
            ).map {
                UpdateConfig(
                    type = it,
                    isIacEnabled = isNotSpecial(it)
                )
            }
        }
        list
    }

    /**
     * Always returns null, so callers get no header list from this implementation.
     */
    override suspend fun loadRecordHeaders(): List<UpdateConfigDefaults>? {
        return null
    }

    override suspend fun loadRecordSummaries(): List<UpdateConfigLite> {
        return emptyList()
    }

    /**
     * Stores nothing and always reports failure by returning false.
     */
    override suspend fun updateSummaries(records: List<UpdateConfigLite>): Boolean {
        return false
    }

    /**
     * Builds a fixed list in memory on the IO dispatcher; nothing is read from storage.
     */
    override suspend fun loadPendingRecords(): List<UpdateConfig> {
        val list = withContext(AppScope.ioDispatcher) {
            val homeMainList = listOf<Int>(
                10,
                4,
                8,
                3,
                5,
                9,
                7,
                19,
                20,
                18
            )
            val specialList = listOf<Int>(
                211,
                711,
                111,
                511,
                611,
                411,
                811,
                311
            )
            // None of the ten home types appear in isNotSpecial's list, so every resulting item
            // has its enable flag set to true.
            val homeMainItems = homeMainList.map {
                if (specialList.contains(it)) FeatureItem(
                    type = it,
                    iacEnabled = isNotSpecial(it)
                ) else UpdateConfig(
                    type = it,
                    isIacEnabled = isNotSpecial(it)
                )
            }
            homeMainItems
        }
        return list
    }

    /**
     * Serializes the given list to JSON and writes it to MMKV under a decoded key. If
     * serialization throws, an empty string is stored instead, and the method returns true in
     * every case.
     */
    override suspend fun deleteRecords(records: List<UpdateConfig>): Boolean {
        return withContext(AppScope.ioDispatcher) {
            val data = let {
                try {
                    Gson().toJson(records)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            } ?: ""
            MmkvStore.getInstance().mmkv.encode(TextDecoder.decode(byteArrayOf(), 142), data)
            true
        }
    }

    /**
     * Works the same way as deleteRecords but writes under its own decoded key. A failed toJson
     * stores "", and the result is always true.
     */
    override suspend fun saveRecords(records: List<UpdateConfig>): Boolean {
        return withContext(AppScope.ioDispatcher) {
            val data = let {
                try {
                    Gson().toJson(records)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            } ?: ""
            MmkvStore.getInstance().mmkv.encode(ByteStringDecoder.decode(byteArrayOf(), 141), data)
            true
        }
    }

    /**
     * Types 13, 6 and 1 are all in isNotSpecial's list, so each item built here has isIacEnabled =
     * false.
     */
    override suspend fun loadAllRecords(): List<UpdateConfig> {
        val list = withContext(AppScope.ioDispatcher) {
            listOf<Int>(
                13,
                6,
                1
            ).map {
                UpdateConfig(
                    type = it,
                    isIacEnabled = isNotSpecial(it)
                )
            }
        }
        return list
    }

    /**
     * Maps a feature type to a drawable resource ID rather than a count. For example, type 6 gives
     * ic_func_camera_check, while any unlisted type, such as 7 from the pending list, falls
     * through to ic_func_qq.
     */
    override fun computeBatchSize(type: Int): Int {
        val imageId = when(type) {
            6 -> R.drawable.ic_func_camera_check
            11 -> R.drawable.ic_func_security_check
            15 -> R.drawable.ic_func_signal_opt
            9 -> R.drawable.ic_func_signal_boost
            3 -> R.drawable.ic_func_wechat
            18 -> R.drawable.ic_func_album
            17 -> R.drawable.ic_func_tools
            8 -> R.drawable.ic_func_esidual_clean
            4 -> R.drawable.ic_func_network_speed
            20 -> R.drawable.ic_func_app_manager
            2 -> R.drawable.ic_func_cool_down
            1 -> R.drawable.ic_func_phone_speed
            16 -> R.drawable.ic_func_caton_opt
            13 -> R.drawable.ic_func_power_speed
            14 -> R.drawable.ic_func_prevent_wifi_squ
            10 -> R.drawable.ic_func_junk_clean
            5 -> R.drawable.ic_func_shortvideo
            19 -> R.drawable.ic_func_envelope_test
            else -> R.drawable.ic_func_qq
        }
        return imageId
    }

}
