/*
 * Holds the fixed list of template ids, exposed to Java as a plain static field.
 */
package app.feature.main.ads.embed.template

object TemplateIds {
    @JvmField
    val ids = intArrayOf(1, 2, 3)
}
