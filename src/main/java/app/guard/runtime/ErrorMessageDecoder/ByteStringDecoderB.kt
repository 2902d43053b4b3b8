/*
 * Lets this package use app.util.text.decode.ByteStringDecoderB under the same short name.
 */
package app.guard.runtime.ErrorMessageDecoder

typealias ByteStringDecoderB = app.util.text.decode.ByteStringDecoderB
