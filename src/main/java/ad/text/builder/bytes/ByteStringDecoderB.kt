/*
 * Lets this package name the byte string decoder without its full path.
 */
package ad.text.builder.bytes

typealias ByteStringDecoderB = app.util.text.decode.ByteStringDecoderB
