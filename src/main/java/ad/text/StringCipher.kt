/*
 * Gives the shared string decoder type another name in this package.
 */
package ad.text

typealias StringCipher = app.kv.strings.StringDecoder
