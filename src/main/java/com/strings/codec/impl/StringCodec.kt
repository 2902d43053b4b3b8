package com.strings.codec.impl

typealias StringCodec = app.kv.strings.StringDecoder
