/*
 * Re-exports app.util.text.decode.ByteStringDecoderB here under the same simple name.
 */
package app.support.text.helper

typealias ByteStringDecoderB = app.util.text.decode.ByteStringDecoderB
