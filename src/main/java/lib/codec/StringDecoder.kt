/*
 * Lets code in this package use app.kv.strings.StringDecoder as StringDecoder.
 */
package lib.codec

typealias StringDecoder = app.kv.strings.StringDecoder
