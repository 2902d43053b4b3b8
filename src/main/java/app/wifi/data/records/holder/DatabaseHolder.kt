package app.wifi.data.records.holder

import android.util.Log
import app.strings.codec.runtime.core.StringDecoder
import app.wifi.common.kv.KeyValueStoreProvider
import app.timeline.model.ItemGroups
import app.timeline.model.TimedEntry
import com.google.gson.Gson
import support.text.TextDecoder
import java.util.ArrayList

class DatabaseHolder {
    companion object {
        // Lazily created shared instance of DatabaseHolder
        @JvmField
        val initializerLazy = lazy { DatabaseHolder() }

        init {
            // Decoded when the class is loaded; the result is not used
            StringDecoder.decode(byteArrayOf(), 61)
        }
    }

    // Item groups parsed from the JSON kept in the key-value store; empty groups when parsing fails.
    @JvmField
    val databaseLazy = lazy {
        val jsonString: String = KeyValueStoreProvider.instance.value.store.decodeString(StringDecoder.decode(byteArrayOf(), 103), "")
        Log.i(StringDecoder.decode(byteArrayOf(), 182), TextDecoder.decode(byteArrayOf(), 214) + jsonString)
        var parsedItemGroups: ItemGroups? = null
        try {
            parsedItemGroups = Gson().fromJson(jsonString, ItemGroups::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        parsedItemGroups ?: ItemGroups(
            ArrayList<TimedEntry>(), ArrayList<TimedEntry>(), ArrayList<TimedEntry>()
        )
    }
    fun getDatabase(): ItemGroups {
        return databaseLazy.value
    }
}
