/*
 * Makes ByteStringDecoderB here the same type as app.util.text.decode.ByteStringDecoderB.
 */
package textcodec.builder

typealias ByteStringDecoderB = app.util.text.decode.ByteStringDecoderB
