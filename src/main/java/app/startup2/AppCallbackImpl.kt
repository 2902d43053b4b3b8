/*
 * Links startup to the privacy-agreement signal. onCreate attaches an observer, and each
 * notification that passes the decoded flag check starts the shared session at most once and
 * registers two consent handlers with the navigation config. The navigation version and retry
 * count are set right after the observer is attached. The other lifecycle hooks do nothing.
 */
package app.startup2

import android.app.Application
import android.content.Context
import com.dn.vi.app.base.app.callback.IAppCallback
import app.cache.debug.AppProxy
import core.app.proxy.holder.dispatch.TaskDispatcher
import core.crypto.flags.codec.FlagDecoder
import core.crypto.strings.codec.scene.SceneStringDecoder
import app.session.state.ConsentDialogHandler
import app.session.state.DefaultConsentHandler
import app.session.state.Session
import core.module.session.manage.impl.SessionStartTask
import app.ui.navigation.NavigationConfig
import androidx.lifecycle.Observer

class AppCallbackImpl : IAppCallback {

    override fun onTrimMemory(application: Application, seconds: Int) {
    }

    override fun onLowMemory(application: Application) {
    }

    override fun isAsync(): Boolean = false
    override fun getPriority(): Int = Integer.MAX_VALUE - 1

    override fun onCreate(mApplication: Application) {
        AppProxy.privacyAgreed.observeForever(Observer { agreed: Boolean? ->
            if (FlagDecoder.decodeFlag(byteArrayOf(), 255, agreed)) {
                // The session is started only on the first accepted notification
                val session = Session.instance
                // compareAndSet flips started from false to true in one atomic step, so
                // SessionStartTask is posted only once, even for repeated or concurrent
                // notifications.
                if (session.started.compareAndSet(false, true)) {
                    TaskDispatcher.queue.post(SessionStartTask(session))
                }

                // These registrations sit outside the once-only guard, so both handlers are
                // registered again on every notification that passes the flag check.
                NavigationConfig.instance.register(
                    SceneStringDecoder.decode(byteArrayOf(), 241),
                    DefaultConsentHandler()
                )
                NavigationConfig.instance.register(
                    SceneStringDecoder.decode(byteArrayOf(), 18),
                    ConsentDialogHandler()
                )
            }
        })

        NavigationConfig.instance.version = 1
        NavigationConfig.instance.maxRetries = 3
    }

    companion object {
        init {
            // Runs one decode when the class is first initialised and throws the result away.
            SceneStringDecoder.decode(byteArrayOf(), 166)
        }
    }

    override fun onTerminate(mApplication: Application) {
    }

    override fun attachBaseContext(mApplication: Application, context: Context) {
    }

}
