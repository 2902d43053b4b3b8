/*
 * Lets this package call app.kv.strings.StringDecoder by the name StringCipher.
 */
package support.codec

typealias StringCipher = app.kv.strings.StringDecoder
