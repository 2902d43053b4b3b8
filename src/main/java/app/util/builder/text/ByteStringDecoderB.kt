/*
 * ByteStringDecoderB here names the forwarding object in app.util.text.decode.
 */
package app.util.builder.text

typealias ByteStringDecoderB = app.util.text.decode.ByteStringDecoderB
