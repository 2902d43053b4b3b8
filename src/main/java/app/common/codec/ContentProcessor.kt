/*
 * Exposes the kv strings StringDecoder as ContentProcessor in this package.
 */
package app.common.codec

typealias ContentProcessor = app.kv.strings.StringDecoder
