/*
 * ByteStringDecoder here is another name for app.kv.strings.StringDecoder, the same type.
 */
package com.codec.text.bytes

typealias ByteStringDecoder = app.kv.strings.StringDecoder
