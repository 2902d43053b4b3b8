package com.protect.scene.string.decoder

typealias SceneStringDecoder = app.kv.strings.StringDecoder
