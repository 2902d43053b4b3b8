/*
 * Gives app.kv.strings.StringDecoder the name MaskCodec in this package. No new type is declared.
 */
package app.common.text.codec.mask

typealias MaskCodec = app.kv.strings.StringDecoder
