/*
 * Another name for TextHelper, exposing its Outlined forwards from this package.
 */
package app.text.calls.support

typealias CipherCalls = app.support.outline.text.TextHelper
