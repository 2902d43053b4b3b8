package com.strings.codec.text.impl

typealias SceneStringDecoder = app.kv.strings.StringDecoder
