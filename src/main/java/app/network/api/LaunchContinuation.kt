/*
 * Runs a suspending block and prints any Throwable instead of rethrowing it.
 */
package app.network.api

suspend fun launch(block: suspend () -> Unit) {
    try {
        block()
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}
