/*
 * StringDecoder here is app.kv.strings.StringDecoder under the same name.
 */
package app.util.text.codec.core

typealias StringDecoder = app.kv.strings.StringDecoder
