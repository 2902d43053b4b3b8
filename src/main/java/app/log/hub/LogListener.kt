/*
 * Receives each forwarded log record: Android priority, tag, message and an optional throwable.
 */
package app.log.hub

interface LogListener {
    fun onLog(priority: Int, tag: String, message: String, throwable: Throwable?);
}
