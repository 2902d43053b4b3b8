package app.util.text

// The plain hidden-string decoder (app.kv.strings.StringDecoder), also reached from Java as
// StringDecoder.StringDecoder.ByteStringDecoder.
object StringDecoder {
    @JvmField val StringDecoder = Decoders

    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = app.kv.strings.StringDecoder.decode(bytes, key)

    @JvmStatic fun decodeString(bytes: ByteArray, key: Int): String = app.kv.strings.StringDecoder.decodeString(bytes, key)

    object Decoders {
        @JvmField val ByteStringDecoder = app.kv.strings.StringDecoder
    }
}
