package com.secure.strings.codec.bytes

typealias SceneStringDecoder = app.kv.strings.StringDecoder
