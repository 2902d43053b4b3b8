package lib

// The plain hidden-string decoder (app.kv.strings.StringDecoder), also reached from Java as ByteStringDecoder.StringDecoder.
object ByteStringDecoder {
    @JvmField val StringDecoder = app.kv.strings.StringDecoder
}
