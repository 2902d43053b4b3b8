package ad.lifecycle

import android.app.Application
import ad.loader.request.AdLoaderImpl
import app.ad.log.AdResultLogger
import app.init3.AppInitializer
import com.vimedia.ad.common.ADManager

/** Starts the ad module for the app: the SDK back end behind the ad calls, the SDK event log, the config trigger.
 * The welcome-back trigger (ForegroundAdTrigger) is left unregistered: its foreground check asks for a
 * system service whose name is hidden (""), so it would fail on every page stop. */
object AdModule {
    fun install(application: Application) {
        AdLoaderImpl.instance.value = AdSdkLoader()
        ADManager.getInstance().setADParamCallback(AdResultLogger.instance.value)
        application.registerActivityLifecycleCallbacks(ActivityTracker.instance)
        AppInitializer.getInstance().initialize(application)
    }
}
