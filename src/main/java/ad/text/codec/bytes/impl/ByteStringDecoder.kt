/*
 * Names the shared string decoder type ByteStringDecoder within this package.
 */
package ad.text.codec.bytes.impl

typealias ByteStringDecoder = app.kv.strings.StringDecoder
