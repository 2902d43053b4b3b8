/*
 * Exposes the kv strings StringDecoder as EncodedText in this package.
 */
package app.common.text

typealias EncodedText = app.kv.strings.StringDecoder
