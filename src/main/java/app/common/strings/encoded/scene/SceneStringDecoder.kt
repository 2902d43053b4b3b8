package app.common.strings.encoded.scene

// A hidden-string decoder: nothing is decoded, every hidden string reads as "".
object SceneStringDecoder {
    fun decode(bytes: ByteArray, key: Int): String = app.kv.strings.StringDecoder.decode(bytes, key)
}
