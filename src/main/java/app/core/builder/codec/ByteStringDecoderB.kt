/*
 * Gives app.util.text.decode.ByteStringDecoderB the same simple name in this package.
 */
package app.core.builder.codec

typealias ByteStringDecoderB = app.util.text.decode.ByteStringDecoderB
