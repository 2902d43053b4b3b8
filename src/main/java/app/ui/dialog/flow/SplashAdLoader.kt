/*
 * Ad load task that, on run, logs and records an event, installs a session callback that counts
 * down the shared pending counter, and resets a config flag. Unless the session already reports
 * the checked flag as true, it then observes the ad loader's ready state and the last refresh time
 * on the activity, launches the session load block in the activity's lifecycle scope, and begins
 * an event session.
 */
package app.ui.dialog.flow

import androidx.lifecycle.lifecycleScope
import app.common.analytics.event.AppEvents
import app.common.analytics.event.EventSession
import app.auth.session.SessionManager
import app.lib.scaffold.core.storage.kv.AppConfig
import app.lib.scaffold.core.ui.timer.AdLoadTask
import app.support.text.codec.core.StringDecoder
import app.model3.ResultCallback
import ad.loader.request.AdLoader
import app.ui.dialog.splash.AdReadyObserver
import app.ui.dialog.splash.AppSession
import app.ui.dialog.splash.RefreshObserver
import app.ui.dialog.splash.SessionLoadBlock
import app.ui.dialog.splash.SplashLog
import com.vellafen.openlib.ui.SimpleStartupActivity
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.launch
import oo00oOOo.O00ooooO.oOO0o0O

/**
 * 开屏广告加载器 - 负责加载和管理开屏广告
 */
class SplashAdLoader(
    private val outer: SimpleStartupActivity.oo0OoOo0,
    private val pendingCount: AtomicInteger,
    private val onDone: Runnable
) : AdLoadTask() {

    override fun run() {
        SplashLog.getLogger().info(
            oOO0o0O.o0OOooO0(byteArrayOf(), 106) + outer.`val$ooOO000o`.o0OoOoOO() +
                oOO0o0O.o0OOooO0(byteArrayOf(), 154)
        )
        AppEvents.log(StringDecoder.decode(byteArrayOf(), 169))
        val session = AppSession.instance
        val activity = outer.`val$oO0O00O0`
        val callback = object : ResultCallback<Any> {
            // Both true and false results take the same path: decrement the pending counter, then
            // run onDone.
            override fun accept(o: Any) {
                val isSuccess = o as Boolean
                pendingCount.decrementAndGet()
                onDone.run()
            }
        }
        session.callback = callback
        AppConfig.putBoolean(oOO0o0O.o0OOooO0(byteArrayOf(), 166), false)
        if (!session.getBoolean(oOO0o0O.o0OOooO0(byteArrayOf(), 243), false)) {
            AdLoader.instance().ready.observe(activity, AdReadyObserver<Any?>(session))
            SessionManager.lastRefreshTime.observe(activity, RefreshObserver<Any?>(session))
            // The job is kept in session.task and is cancelled along with the activity's lifecycle
            // scope.
            session.task = activity.lifecycleScope.launch(
                block = SessionLoadBlock(session, null)
            )
            StringDecoder.decode(byteArrayOf(), 15)
            EventSession.beginSession()
        }
    }
}
