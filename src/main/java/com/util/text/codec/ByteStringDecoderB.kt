/*
 * Names app.kv.strings.StringDecoder ByteStringDecoderB here; it adds no behaviour.
 */
package com.util.text.codec

typealias ByteStringDecoderB = app.kv.strings.StringDecoder
