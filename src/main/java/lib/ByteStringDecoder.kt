package lib

typealias ByteStringDecoder = app.kv.strings.StringDecoder
