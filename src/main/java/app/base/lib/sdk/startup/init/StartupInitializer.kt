package app.base.lib.sdk.startup.init

import android.content.Context
import app.cache.debug.AppProxy

// Runs once the user has agreed to the privacy terms: from then on the app counts as started.
object StartupInitializer {

    fun init(context: Context) {
        if (AppProxy.started) return
        AppProxy.started = true
    }
}
