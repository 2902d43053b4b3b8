/*
 * Suspends for 700 ms and then always returns true.
 */
package app.clean.fragment.handler

import kotlinx.coroutines.delay

suspend fun delayedResultCoroutine(): Boolean {
        delay(700L)
        return true
}
