/*
 * Lets code in this package use app.kv.strings.StringDecoder under this name.
 */
package app.support.text.codec.impl

typealias StringDecoder = app.kv.strings.StringDecoder
