/*
 * Lets code in this package name app.kv.strings.StringDecoder as StringDecoder; both names are one
 * type.
 */
package guard.strings

typealias StringDecoder = app.kv.strings.StringDecoder
