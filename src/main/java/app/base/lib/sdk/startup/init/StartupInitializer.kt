package app.base.lib.sdk.startup.init

import android.content.Context

// Called once the user has agreed to the privacy terms; the start-up work itself runs in AppCore's callbacks.
// AppProxy.isStarted() is left alone: its callers read it as a mode that holds back dialogs, reward ads and news.
object StartupInitializer {

    fun init(context: Context) {}
}
