// Stand-in for the ad SDK's ad info holder (under the app's own package name): it keeps the debug switch.
package app.platform.report.channel.impl

class AdInfo private constructor() {
    var debug = false
        private set

    fun setDebug(enabled: Boolean) {
        debug = enabled
    }

    companion object {
        private val instance = AdInfo()

        @JvmStatic
        fun getInstance(): AdInfo = instance
    }
}
