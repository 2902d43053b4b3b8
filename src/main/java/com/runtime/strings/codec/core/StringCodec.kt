package com.runtime.strings.codec.core

typealias StringCodec = app.kv.strings.StringDecoder
