/*
 * Holds a link's color, display text, target URL and tag as one value.
 */
package app.text.span

data class LinkSpec(val color: Int, val text: String, val url: String, val tag: String)
