/*
 * Another name for app.kv.strings.StringDecoder; both denote the same class.
 */
package app.ui.base.binding

typealias StringDecoder = app.kv.strings.StringDecoder
