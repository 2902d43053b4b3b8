/*
 * Lets code in this package use app.kv.strings.StringDecoder under this name.
 */
package app.text.codec.core.util

typealias StringDecoder = app.kv.strings.StringDecoder
