/*
 * Re-exports app.util.text.decode.ByteStringDecoderB here under the same simple name.
 */
package app.text.concat.codec

typealias ByteStringDecoderB = app.util.text.decode.ByteStringDecoderB
