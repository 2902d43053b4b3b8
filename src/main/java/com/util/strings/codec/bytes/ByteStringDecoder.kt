/*
 * Names app.kv.strings.StringDecoder ByteStringDecoder here; it adds no behaviour.
 */
package com.util.strings.codec.bytes

typealias ByteStringDecoder = app.kv.strings.StringDecoder
