// Stand-in for the ad SDK's engine start options (under the app's own package name).
package app.core.kit.base.config

class StartConfig(val options: AppOptions, val extra: Any?) {
    class AppOptions {
        var openAndroid12 = false
        var openAndroid10 = false
        var openAndroid11 = false
        var isDebug = false
    }
}
