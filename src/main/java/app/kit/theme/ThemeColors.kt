package app.kit.theme

import android.content.Context
import android.util.TypedValue

object ThemeColors {
    // The theme's accent colour.
    fun accentColor(context: Context): Int {
        val value = TypedValue()
        context.theme.resolveAttribute(androidx.appcompat.R.attr.colorAccent, value, true)
        return value.data
    }
}
