/*
 * Launcher that targets an explicit component, setting the package and class names from two
 * decoded strings, then reports true if the host navigator started the Intent and false if that
 * call threw any Exception.
 */
package app.scenes.wifiap

import android.content.Context
import android.content.Intent
import app.guard.strings.SceneStringDecoder

internal class ClassNameLauncher(private val host: SettingsNavigator) : SettingsNavigator.Launcher {
    override fun startActivity(context: Context): Boolean {
        return Intent().let { intent ->
            intent.setClassName(
                oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 60),
                SceneStringDecoder.decode(byteArrayOf(), 76)
            )
            try {
                host.startActivity(intent)
                true
            } catch (e: Exception) {
                false
            }
        }
    }
}
