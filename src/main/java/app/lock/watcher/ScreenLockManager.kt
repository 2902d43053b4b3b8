/*
 * Singleton that holds lock-screen state: a lazily built LockScreenWatcher for the application, a
 * listener list, an enabled flag, and a string computed once at initialization. It saves a
 * timestamp in the settings store and offers two Single sources: one that always emits false, and
 * one that reads the current session config and reports whether the counts of its entries add up
 * to more than zero.
 */
package app.lock.watcher

import android.content.Context
import android.content.Intent
import app.auth.session.SessionManager
import app.auth.session.model.SessionConfig
import app.di.AppComponentHolder
import app.settings.MmkvStore
import com.tz.gg.zz.lock.LockScreenWatcher
import java.util.concurrent.CopyOnWriteArrayList
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.observable.ObservableError
import io.reactivex.rxjava3.internal.operators.observable.ObservableJust
import io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle
import io.reactivex.rxjava3.functions.Function

object ScreenLockManager {

    interface Receiver { fun onReceive(context: Context, intent: Intent) }

    /**
     * Built on first access, so the component holder must have its base component by then.
     */
    val appLazy: Lazy<LockScreenWatcher> = lazy {
        val c = AppComponentHolder.baseAppComponent
        LockScreenWatcher(c.application)
    }
    /**
     * Copy-on-write lets the list be iterated while listeners are added or removed, at the cost of
     * a full copy on each change.
     */
    val listeners = CopyOnWriteArrayList<Receiver>()
    var enabled: Boolean = true

    val instance: ScreenLockManager
        get() = this

    @get:JvmName("instanceAlias")
    val Instance: ScreenLockManager
        get() = this
    val ZERO: String

    init {
        // Both strings are stored as XOR-chained bytes; the first one is decoded and discarded.
        val discarded = byteArrayOf()
        for (i in discarded.size - 1 downTo 1) {
            discarded[i] = (discarded[i].toInt() xor discarded[i - 1].toInt()).toByte()
        }
        if (discarded.isNotEmpty()) discarded[0] = (218 xor discarded[0].toInt()).toByte()
        String(discarded, Charsets.UTF_8)

        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        if (bytes.isNotEmpty()) bytes[0] = (86 xor bytes[0].toInt()).toByte()
        ZERO = String(bytes, Charsets.UTF_8)
    }

    fun updateTimestamp(flag: Boolean) {
        // A true flag stores 0 instead of the current time.
        val value = if (flag) 0L else System.currentTimeMillis()
        MmkvStore.instance.writeSavedLong(value)
    }

    fun observeScreenLocked(): Single<Boolean> =
        Single.just(false)

    fun loadLockState(): Single<Boolean> {
        val c = SessionManager.getSession()
        val value = c?.readCfg
        // Emits the config, or fails with a NullPointerException when there is none.
        val source: Observable<SessionConfig> = if (value == null) {
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            if (bytes.isNotEmpty()) bytes[0] = (55 xor bytes[0].toInt()).toByte()
            ObservableError(
                io.reactivex.rxjava3.internal.functions.Functions.justSupplier(
                    NullPointerException(String(bytes, Charsets.UTF_8))
                )
            )
        } else {
            ObservableJust(value)
        }
        // Takes only the item at index 0; with no default value, an empty source would fail the
        // Single, and the error branch passes its NullPointerException through to the subscriber.
        return ObservableElementAtSingle(source, 0L, null).map(object : Function<SessionConfig, Boolean> {
            override fun apply(config: SessionConfig): Boolean {
                val list = config.entries
                // A null entry list counts as zero; for example, counts 0, 2 and -1 add up to 1
                // and give true, while an empty list gives false.
                var sum = 0
                if (list != null) {
                    for (entry in list) sum += entry.count
                }
                return sum > 0
            }
        })
    }
}
