/*
 * Lets code in this package use app.kv.strings.StringDecoder under the name StringDecoder.
 */
package common.ByteStringDecoder

typealias StringDecoder = app.kv.strings.StringDecoder
