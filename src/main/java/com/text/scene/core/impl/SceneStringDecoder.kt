package com.text.scene.core.impl

typealias SceneStringDecoder = app.kv.strings.StringDecoder
