/*
 * Makes the decode ByteStringDecoderB reachable from this format package.
 */
package app.common.format.strings

typealias ByteStringDecoderB = app.util.text.decode.ByteStringDecoderB
