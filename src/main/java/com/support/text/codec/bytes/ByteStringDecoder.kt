package com.support.text.codec.bytes

typealias ByteStringDecoder = app.kv.strings.StringDecoder
