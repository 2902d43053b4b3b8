package com.secure.text.codec.core

typealias StringCipher = app.kv.strings.StringDecoder
