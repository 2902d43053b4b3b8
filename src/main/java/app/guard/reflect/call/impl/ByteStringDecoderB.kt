/*
 * Lets this package use app.util.text.decode.ByteStringDecoderB under the same short name.
 */
package app.guard.reflect.call.impl

typealias ByteStringDecoderB = app.util.text.decode.ByteStringDecoderB
