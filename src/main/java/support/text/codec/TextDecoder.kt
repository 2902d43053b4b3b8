/*
 * Lets this package call app.kv.strings.StringDecoder by the name TextDecoder.
 */
package support.text.codec

typealias TextDecoder = app.kv.strings.StringDecoder
