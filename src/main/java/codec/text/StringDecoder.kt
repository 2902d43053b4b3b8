/*
 * In codec.text, StringDecoder names the app.kv.strings.StringDecoder type.
 */
package codec.text

typealias StringDecoder = app.kv.strings.StringDecoder
