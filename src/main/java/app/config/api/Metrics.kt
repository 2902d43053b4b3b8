/*
 * Declares getters for the minimum, maximum, target and compile SDK levels.
 */
package app.config.api

interface Metrics {
    fun getMinSdk(): Int
    fun getMaxSdk(): Int
    fun getTargetSdk(): Int
    fun getCompileSdk(): Int
}
