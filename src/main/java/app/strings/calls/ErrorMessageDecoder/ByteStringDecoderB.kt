/*
 * Lets this package use app.util.text.decode.ByteStringDecoderB under the same name.
 */
package app.strings.calls.ErrorMessageDecoder

typealias ByteStringDecoderB = app.util.text.decode.ByteStringDecoderB
