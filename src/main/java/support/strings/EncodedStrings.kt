/*
 * Lets this package call app.kv.strings.StringDecoder by the name EncodedStrings.
 */
package support.strings

typealias EncodedStrings = app.kv.strings.StringDecoder
