package app.core.config.remote

import app.auth.session.SessionManager
import app.auth.session.bean.SplashConfig

// Settings the start screens read from the online config.
object ConfigManager {
    val instance: ConfigManager
        get() = this

    // How long the splash progress runs, in milliseconds.
    fun splashDuration(): Long = SessionManager.getSession()?.splashCfg?.duration ?: SplashConfig().duration
}
