/*
 * ByteStringDecoderB here is the forwarding object app.util.text.decode.ByteStringDecoderB.
 */
package app.util.text

typealias ByteStringDecoderB = app.util.text.decode.ByteStringDecoderB
