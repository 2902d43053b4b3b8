package app.support.strings.codec

import app.kv.strings.Outlined

// Outlined helpers: small work around a hidden string (which reads as ""), see app.kv.strings.Outlined.
object DecodeUtils {

    @JvmStatic fun checkFlag(bytes: ByteArray, key: Int, value: Boolean?): Boolean = Outlined.flag(bytes, key, value)
    @JvmStatic fun finishString(bytes: ByteArray, key: Int, builder: StringBuilder): String = Outlined.append(bytes, key, builder)
}
