/*
 * Exposes app.kv.strings.StringDecoder in this package under the same name.
 */
package app.base.text.codec.bytes

typealias StringDecoder = app.kv.strings.StringDecoder
