/*
 * ByteStringDecoderB names the forwarding object app.util.text.decode.ByteStringDecoderB
 * unchanged.
 */
package app.util.bytes.codec

typealias ByteStringDecoderB = app.util.text.decode.ByteStringDecoderB
