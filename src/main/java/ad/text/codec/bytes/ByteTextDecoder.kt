/*
 * Names the shared string decoder type ByteTextDecoder within this package.
 */
package ad.text.codec.bytes

typealias ByteTextDecoder = app.kv.strings.StringDecoder
