package com.strings.codec.xor.keyed

typealias ByteStringDecoder = app.kv.strings.StringDecoder
