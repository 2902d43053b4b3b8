/*
 * Opens one private SharedPreferences file on first use. All put calls write through a single
 * shared, lazily created editor, and reads go straight to prefs.
 */
package app.storage.files

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import app.core.strings.crypto.decode.StringDecoder
import support.strings.StringCipher

/**
 * 统一 SharedPreferences 访问辅助
 */

object PrefsStore {
    val instance: PrefsStore
        get() = this

    /**
     * JvmName avoids a JVM clash with the getter of the prefs property, which is also named
     * getPrefs.
     */
    @JvmName("sharedPrefs")
    fun getPrefs(): SharedPreferences = prefs


    // 首次访问时才初始化
    val prefs: SharedPreferences by lazy {
        // The cast requires the context to be an Application, otherwise the first access to prefs
        // throws ClassCastException.
        val ctx = AppContext.getContext() as Application
        ctx.getSharedPreferences(StringCipher.decrypt(byteArrayOf(), 254), Context.MODE_PRIVATE)
    }
    val editor: SharedPreferences.Editor by lazy { prefs.edit() }

    init {
        StringDecoder.decode(byteArrayOf(), 54)
    }

    fun  getBoolean(key: String, def: Boolean): Boolean = prefs.getBoolean(key, def)

    fun getBoolean2(key: String, def: Boolean): Boolean = getBoolean(key, def)

    /*泛型写入*/
    fun <T> put(key: String, value: T) {
        // Values of any other type are skipped without a write, but commit below still runs.
        when (value) {
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is String -> editor.putString(key, value)
            is Float -> editor.putFloat(key, value)
        }
        editor.commit()  // 同步提交
    }
}
