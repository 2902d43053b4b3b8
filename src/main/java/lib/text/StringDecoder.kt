package lib.text

typealias StringDecoder = app.kv.strings.StringDecoder
