package app.core.base.common.theme.utils

import android.content.Context
import android.util.TypedValue
import app.base.di.AppComponentHolder

object ThemeUtils {

    // The accent colour of the given theme.
    fun resolveColor(themeId: Int): Int {
        val app = AppComponentHolder.baseAppComponent.application()
        val theme = if (themeId == 0) app.theme else app.resources.newTheme().apply { applyStyle(themeId, true) }
        val value = TypedValue()
        theme.resolveAttribute(android.R.attr.colorAccent, value, true)
        return value.data
    }

    // The background of a cleaner page's header in its healthy state.
    fun headerBackground(context: Context): Int = com.xuandroidaar.xrnctspark.R.color.cleanup_header_health
}
