/*
 * Exposes app.kv.strings.StringDecoder in this package under the same name.
 */
package app.base.util.text.codec

typealias StringDecoder = app.kv.strings.StringDecoder
