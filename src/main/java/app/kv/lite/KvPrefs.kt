/*
 * Wraps one private SharedPreferences file behind typed get and put helpers. The file is opened
 * lazily from the app component's context on first use. Each put writes through the androidx edit
 * extension, which applies the change asynchronously, and then returns the value it was given.
 * Booleans share the int slot, so a key should be written with putBoolean and read with
 * getBoolean. The getLong2, get and getString readers look the key up in the full map of entries
 * and fall back to the default on a type mismatch instead of throwing.
 */
package app.kv.lite

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import app.core.di.AppComponentHolder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object KvPrefs {
    /**
     * Lazy, so the app component is first touched when a read or write happens rather than when
     * the object loads; the component must be ready by then.
     */
    val prefs: SharedPreferences by lazy { AppComponentHolder.baseAppComponent.context().getSharedPreferences("", Context.MODE_PRIVATE) }

    fun delete(key: String): Boolean {
        // edit() without commit = true applies the change asynchronously, and this method returns
        // true without waiting for the write.
        prefs.edit(){ remove(key) }
        return true
    }

    fun getLong(key: String, def: Long): Long {
        // SharedPreferences.getLong throws ClassCastException if the key holds a non-long value;
        // getLong2 below returns the default instead.
        return prefs.getLong(key, def)
    }
    fun putLong(key: String, value: Long): Long {
        return let {
            prefs.edit {
                putLong(key, value)
            }
            value
        }
    }

    // Booleans are stored as 0/1 ints
    fun getBoolean(key: String, def: Boolean): Boolean {
        // Any non-zero int counts as true, so putInt(key, 5) followed by getBoolean(key, false)
        // gives true; a missing key falls back to def encoded as 1 or 0.
        return prefs.getInt(key, if (def) 1 else 0) != 0
    }
    fun putInt(key: String, value: Int): Int {
        return let {
            prefs.edit {
                putInt(key, value)
            }
            value
        }
    }
    fun putString(key: String, value: String): String {
        return let {
            prefs.edit {
                putString(key, value)
            }
            value
        }
    }

    fun putBoolean(key: String, value: Boolean): Boolean {
        return let {
            prefs.edit {
                // Mirrors getBoolean: true is stored as 1 and false as 0 in the int slot.
                putInt(key, if (value) 1 else 0)
            }
            value
        }
    }

    /**
     * The JVM getter of this property would otherwise be getInstance(), clashing with the function
     * of the same signature below.
     */
    @get:JvmName("instanceProperty")
    val instance: KvPrefs
        get() = this

    fun getInstance(): KvPrefs = this

    // A key that holds a value of another type reads as the default.
    fun getLong2(key: String, def: Long): Long = prefs.all[key] as? Long ?: def

    /**
     * The operator form lets callers write KvPrefs[key, 0L] with the same fallback as getLong2.
     */
    operator fun get(key: String, def: Long): Long = getLong2(key, def)

    /**
     * As with getLong2, a missing key or a non-String value yields def.
     */
    fun getString(key: String, def: String): String = prefs.all[key] as? String ?: def

    // Reads and writes run off the main thread on this worker.
    class Worker(val dispatcher: CoroutineDispatcher)

    /**
     * Built once with the IO dispatcher; getWorker hands out this same instance every time.
     */
    private val worker = Worker(Dispatchers.IO)

    fun getWorker(): Worker = worker
}
