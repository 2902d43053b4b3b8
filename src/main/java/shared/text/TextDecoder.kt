/*
 * Lets this package call app.kv.strings.StringDecoder by the name TextDecoder.
 */
package shared.text

typealias TextDecoder = app.kv.strings.StringDecoder
