/*
 * Makes the decode ByteStringDecoderB reachable from this strings package.
 */
package app.common.strings.ErrorMessageDecoder

typealias ByteStringDecoderB = app.util.text.decode.ByteStringDecoderB
