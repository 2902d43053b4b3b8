/*
 * Gives Java a static entry to the package-level function app.ui.anim.formatFloat.
 */
package app.ui.anim

object FloatFormatter {
    @JvmStatic
    fun formatFloat(value: Float, formatSuffix: Int): String = app.ui.anim.formatFloat(value, formatSuffix)
}
