/*
 * StringDecoder here is app.kv.strings.StringDecoder under the same name.
 */
package app.util.strings.codec.impl

typealias StringDecoder = app.kv.strings.StringDecoder
