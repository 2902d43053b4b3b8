package com.strings.codec.core.text

typealias StringCodec = app.kv.strings.StringDecoder
