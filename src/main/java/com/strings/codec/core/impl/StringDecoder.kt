package com.strings.codec.core.impl

typealias StringDecoder = app.kv.strings.StringDecoder
