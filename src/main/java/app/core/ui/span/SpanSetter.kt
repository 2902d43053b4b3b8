/*
 * Names app.support.outline.text.TextHelper SpanSetter here; both refer to one class.
 */
package app.core.ui.span

typealias SpanSetter = app.support.outline.text.TextHelper
