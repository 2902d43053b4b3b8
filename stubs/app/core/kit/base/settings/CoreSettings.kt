// Stand-in for the ad SDK's core settings (under the app's own package name): purchase-channel matching is off.
package app.core.kit.base.settings

class CoreSettings private constructor() {
    var matchEnabled = false

    companion object {
        private val instance = CoreSettings()

        @JvmStatic
        fun getInstance(): CoreSettings = instance
    }
}
