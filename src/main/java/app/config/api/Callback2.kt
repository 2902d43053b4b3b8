/*
 * Declares a no-argument callback of the kind AppConfig.addCallback accepts.
 */
package app.config.api

interface Callback2 {
    fun onResult()
}
