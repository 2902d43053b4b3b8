package app.base.util.common.kit.view

import android.view.View
import app.common.base.util.debug.log.LogConfig

object Utils {
    fun isLogEnabled(level: Int): Boolean = LogConfig.isLoggable(level)

    fun show(view: View) {
        view.visibility = View.VISIBLE
    }
}
