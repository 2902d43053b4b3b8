package app.common.encoding.bytes.impl

/** Hidden-string decoder: decodes nothing, every hidden string is "". */
object ByteStringDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = ""
}
