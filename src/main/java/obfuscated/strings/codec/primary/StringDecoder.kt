package obfuscated.strings.codec.primary

typealias StringDecoder = app.kv.strings.StringDecoder
