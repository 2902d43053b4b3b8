/*
 * Another name for app.kv.strings.StringDecoder; both denote the same class.
 */
package app.text.codec.util.base

typealias StringDecoder = app.kv.strings.StringDecoder
