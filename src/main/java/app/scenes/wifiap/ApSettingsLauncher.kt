/*
 * Launcher that asks the host navigator to start an Intent built from a decoded action string,
 * returning false instead of propagating any Exception.
 */
package app.scenes.wifiap

import android.content.Context
import android.content.Intent
import app.guard.strings.SceneStringDecoder

internal class ApSettingsLauncher(private val host: SettingsNavigator) : SettingsNavigator.Launcher {
    override fun startActivity(context: Context): Boolean {
        return try {
            host.startActivity(Intent(SceneStringDecoder.decode(byteArrayOf(), 75)))
            true
        } catch (e: Exception) {
            false
        }
    }
}
