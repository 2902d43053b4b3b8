/*
 * ByteStringDecoderB names app.util.text.decode.ByteStringDecoderB as is, adding nothing.
 */
package app.util.spans.helper

typealias ByteStringDecoderB = app.util.text.decode.ByteStringDecoderB
