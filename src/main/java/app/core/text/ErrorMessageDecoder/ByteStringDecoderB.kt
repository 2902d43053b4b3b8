/*
 * Makes app.util.text.decode.ByteStringDecoderB available here under the same name.
 */
package app.core.text.ErrorMessageDecoder

typealias ByteStringDecoderB = app.util.text.decode.ByteStringDecoderB
