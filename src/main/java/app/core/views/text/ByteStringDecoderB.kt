/*
 * Makes app.util.text.decode.ByteStringDecoderB usable in this package without importing it.
 */
package app.core.views.text

typealias ByteStringDecoderB = app.util.text.decode.ByteStringDecoderB
