/*
 * Lets this package call app.kv.strings.StringDecoder by the name TextDecoder.
 */
package strings.runtime

typealias TextDecoder = app.kv.strings.StringDecoder
