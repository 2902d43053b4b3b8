package com.runtime.text.codec.impl

typealias SceneStringDecoder = app.kv.strings.StringDecoder
