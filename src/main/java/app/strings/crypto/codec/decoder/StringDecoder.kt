/*
 * Lets this package use app.kv.strings.StringDecoder under the same name.
 */
package app.strings.crypto.codec.decoder

typealias StringDecoder = app.kv.strings.StringDecoder
