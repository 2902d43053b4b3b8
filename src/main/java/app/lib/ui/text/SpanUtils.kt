/*
 * SpanUtils is another name for TextHelper in app.support.outline.text.
 */
package app.lib.ui.text

typealias SpanUtils = app.support.outline.text.TextHelper
