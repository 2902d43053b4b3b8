package app.ui.dialog.splash

import app.ads.AdLogger

// The splash start's logger.
object SplashLog {
    fun getLogger(): AdLogger.DispatchLogger = AdLogger.getLogger("Splash")
}
