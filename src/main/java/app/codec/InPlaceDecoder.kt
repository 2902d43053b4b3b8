/*
 * Exposes the kv strings StringDecoder as InPlaceDecoder in this package.
 */
package app.codec

typealias InPlaceDecoder = app.kv.strings.StringDecoder
