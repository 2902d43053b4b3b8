/*
 * Lets code in this package use app.kv.strings.StringDecoder under this name.
 */
package app.support.strings.codec.impl

typealias StringCodec = app.kv.strings.StringDecoder
