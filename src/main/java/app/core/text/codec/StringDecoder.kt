/*
 * Lets this package use app.kv.strings.StringDecoder unqualified, as the same class.
 */
package app.core.text.codec

typealias StringDecoder = app.kv.strings.StringDecoder
