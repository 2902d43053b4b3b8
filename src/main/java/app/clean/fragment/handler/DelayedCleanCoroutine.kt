/*
 * Suspends for 700 milliseconds without blocking the thread, then always returns true.
 */
package app.clean.fragment.handler

import kotlinx.coroutines.delay

suspend fun delayedCleanCoroutine(): Boolean {
    delay(700L)
    return true
}
