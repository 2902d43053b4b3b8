/*
 * Lets this package use app.kv.strings.StringDecoder under the same short name.
 */
package app.guard.text.codec.impl

typealias StringDecoder = app.kv.strings.StringDecoder
