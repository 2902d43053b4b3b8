/*
 * Declares per-id boolean checks for sampling, reporting, caching and logging switches.
 */
package app.config.api

interface Toggles {
    fun isSamplingEnabled(id: Int): Boolean
    fun isReportEnabled(id: Int): Boolean
    fun isCacheEnabled(id: Int): Boolean
    fun isLogEnabled(id: Int): Boolean
}
