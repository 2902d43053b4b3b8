/*
 * Lets this package use app.kv.strings.StringDecoder under the same name.
 */
package app.strings.codec.runtime.core

typealias StringDecoder = app.kv.strings.StringDecoder
