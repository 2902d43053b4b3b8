/*
 * Lets this package use app.kv.strings.StringDecoder under the same name.
 */
package app.security.text.codec.impl

typealias StringDecoder = app.kv.strings.StringDecoder
