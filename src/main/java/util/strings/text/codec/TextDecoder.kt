/*
 * Lets this package call app.kv.strings.StringDecoder by the name TextDecoder.
 */
package util.strings.text.codec

typealias TextDecoder = app.kv.strings.StringDecoder
