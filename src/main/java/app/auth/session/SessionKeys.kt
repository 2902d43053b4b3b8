package app.auth.session

import app.cache.debug.AppProxy

// The keys the app's requests are encrypted with: the app's own key.
object SessionKeys {
    val key1: String
        get() = AppProxy.appKey
}
