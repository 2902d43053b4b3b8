/*
 * Launches suspend blocks on a main-thread scope created on first use, printing any thrown error
 * instead of propagating it.
 */
package app.storage.files

import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object ScopeHelper {
    private val lazyDispatcher by lazy { MainScope() }

    @JvmStatic
    fun <T> launch(block: suspend () -> T): Job = lazyDispatcher.launch {
        try {
            block()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

}
