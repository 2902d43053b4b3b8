/*
 * Keeps one process-wide AppConfig in an AtomicReference that callers read directly through
 * instance.
 */
package app.config.api

import java.util.concurrent.atomic.AtomicReference

object AppRegistry {
    @JvmField
    val instance: AtomicReference<AppConfig?> = AtomicReference<AppConfig?>()

    // Only the first registration wins
    @JvmStatic
    fun register(reg: AppConfig): Boolean {
        // Returns false and leaves the stored config unchanged when one is already set.
        return instance.compareAndSet(null, reg)
    }
}
