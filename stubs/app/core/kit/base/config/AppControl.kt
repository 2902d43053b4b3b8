// Stand-in for the ad SDK's engine start (under the app's own package name): it keeps the options it was started with.
package app.core.kit.base.config

import android.content.Context

object AppControl {
    @Volatile
    var startConfig: StartConfig? = null
        private set

    @JvmStatic
    fun startByAppid(context: Context, config: StartConfig) {
        startConfig = config
    }
}
