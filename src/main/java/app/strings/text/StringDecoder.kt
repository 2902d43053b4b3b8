/*
 * Another name for app.kv.strings.StringDecoder; both denote the same class.
 */
package app.strings.text

typealias StringDecoder = app.kv.strings.StringDecoder
