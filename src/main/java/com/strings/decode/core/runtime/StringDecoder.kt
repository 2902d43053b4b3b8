package com.strings.decode.core.runtime

typealias StringDecoder = app.kv.strings.StringDecoder
