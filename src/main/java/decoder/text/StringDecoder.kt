/*
 * decoder.text uses StringDecoder for app.kv.strings.StringDecoder.
 */
package decoder.text

typealias StringDecoder = app.kv.strings.StringDecoder
