/*
 * Makes the decode ByteStringDecoderB reachable from this bytes package.
 */
package app.codec.bytes.decode

typealias ByteStringDecoderB = app.util.text.decode.ByteStringDecoderB
