/*
 * ByteStringDecoderB here names the forwarding object app.util.text.decode.ByteStringDecoderB.
 */
package app.util.event.core

typealias ByteStringDecoderB = app.util.text.decode.ByteStringDecoderB
