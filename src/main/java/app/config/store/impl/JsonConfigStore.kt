package app.config.store.impl

import app.config.store2.ConfigStore
import app.logging.AppLogger
import app.model.ItemBatch
import app.storage.KvStore
import com.google.gson.Gson
import textcodec.ByteStringDecoder
import textcodec.keyed.KeyedStringDecoder

class JsonConfigStore : ConfigStore {
    companion object {
        init {
            KeyedStringDecoder.decode(byteArrayOf(), 179)
        }
    }

    override fun read(): ItemBatch? {
        val jsonValue = KvStore.getInstance().mmkv.decodeString(ByteStringDecoder.decode(byteArrayOf(), 50), "")!!
        AppLogger.log(
            KeyedStringDecoder.decode(byteArrayOf(), 195),
            KeyedStringDecoder.decode(byteArrayOf(), 135) + jsonValue
        )
        var gson: ItemBatch? = null
        if (jsonValue.isNotEmpty()) {
            try {
                gson = Gson().fromJson(jsonValue, ItemBatch::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return gson
    }

    override fun write(config: ItemBatch): Boolean {
        var jsonStr: String? = null
        try {
            jsonStr = Gson().toJson(config)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        AppLogger.log(
            KeyedStringDecoder.decode(byteArrayOf(), 0),
            KeyedStringDecoder.decode(byteArrayOf(), 65) + jsonStr
        )
        if (!jsonStr.isNullOrEmpty()) {
            KvStore.getInstance().mmkv.encode(KeyedStringDecoder.decode(byteArrayOf(), 8), jsonStr)
            return true
        }
        return false
    }
}
