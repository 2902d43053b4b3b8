package ad.lifecycle

import android.app.Application
import ad.loader.request.AdLoaderImpl
import app.ad.log.AdResultLogger
import app.battery.monitor.ForegroundAdTrigger
import app.init3.AppInitializer
import com.vimedia.ad.common.ADManager

/** Starts the ad module for the app: the SDK back end behind the ad calls, the SDK event log, the config and welcome-back triggers. */
object AdModule {
    fun install(application: Application) {
        AdLoaderImpl.instance.value = AdSdkLoader()
        ADManager.getInstance().setADParamCallback(AdResultLogger.instance.value)
        application.registerActivityLifecycleCallbacks(ActivityTracker.instance)
        application.registerActivityLifecycleCallbacks(ForegroundAdTrigger.triggerLazy.value)
        AppInitializer.getInstance().initialize(application)
    }
}
