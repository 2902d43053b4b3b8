/*
 * Lets this package use app.kv.strings.StringDecoder under the same name.
 */
package app.strings

typealias StringDecoder = app.kv.strings.StringDecoder
