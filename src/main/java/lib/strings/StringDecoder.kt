/*
 * Lets code in this package use app.kv.strings.StringDecoder as StringDecoder.
 */
package lib.strings

typealias StringDecoder = app.kv.strings.StringDecoder
