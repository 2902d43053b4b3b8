/*
 * Another name for app.kv.strings.StringDecoder; both denote the same class.
 */
package app.support.text.codec.core

typealias StringDecoder = app.kv.strings.StringDecoder
