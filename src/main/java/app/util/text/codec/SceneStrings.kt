package app.util.text.codec

import app.kv.strings.StringDecoder

// Outlined helpers: small work around a hidden string (which reads as ""), see app.kv.strings.Outlined.
object SceneStrings {

    @JvmStatic fun SceneStringDecoder(bytes: ByteArray, key: Int): String = StringDecoder.decode(bytes, key)
}
