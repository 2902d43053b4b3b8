/*
 * Another name for TextHelper, exposing its Outlined forwards from this package.
 */
package app.strings.text.span

typealias StringSpanHelper = app.support.outline.text.TextHelper
