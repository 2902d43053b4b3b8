package app.util.text

typealias StringDecoder = app.kv.strings.StringDecoder
