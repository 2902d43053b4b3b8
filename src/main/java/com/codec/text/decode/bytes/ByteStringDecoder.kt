/*
 * A further ByteStringDecoder name for app.kv.strings.StringDecoder, in a package of its own.
 */
package com.codec.text.decode.bytes

typealias ByteStringDecoder = app.kv.strings.StringDecoder
