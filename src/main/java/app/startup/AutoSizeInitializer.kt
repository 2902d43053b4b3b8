/*
 * Runs at app startup through AndroidX App Startup. It keeps the given context in a companion
 * field and installs an AutoSizeAdapter as AutoSize's adapt listener. It then tries to cancel
 * AutoSize adaptation for a list of activity classes.
 */
package app.startup

import android.annotation.SuppressLint
import android.content.Context
import androidx.startup.Initializer
import me.jessyan.autosize.AutoSizeConfig
import app.screen.AutoSizeAdapter

class AutoSizeInitializer : Initializer<Boolean> {

    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var appContext: Context
    }

    override fun create(context: Context): Boolean {
        appContext = context
        AutoSizeConfig.getInstance().setOnAdaptListener(AutoSizeAdapter())
        // Activities named here are excluded from AutoSize adaptation; unknown class names are skipped
        arrayOf<String?>().asList().map {
            try {
                Class.forName(it!!)
            } catch (e: Exception) {
                null
            }
        }.forEach {
            it?.let { it1 ->
                AutoSizeConfig.getInstance().externalAdaptManager.addCancelAdaptOfActivity(
                    it1
                )
            }
        }
        return true
    }

    /**
     * An empty list means this initializer waits on no other initializer.
     */
    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return mutableListOf()
    }
}
