package obfuscated.text

typealias StringDecoder = app.kv.strings.StringDecoder
