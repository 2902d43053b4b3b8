/*
 * Five names for one check. Each passes its bytes, key and value straight to Outlined.flag and
 * returns that result unchanged, so they differ only in name. @JvmStatic lets Java callers reach
 * them without INSTANCE.
 */
package app.runtime.guard.codec

import app.kv.strings.Outlined

// Outlined helpers: small work around a hidden string (which reads as ""), see app.kv.strings.Outlined.
object FlagDecoder {

    @JvmStatic fun decodeFlag(bytes: ByteArray, key: Int, value: Boolean?): Boolean = Outlined.flag(bytes, key, value)
    @JvmStatic fun test(bytes: ByteArray, key: Int, value: Boolean?): Boolean = Outlined.flag(bytes, key, value)
    @JvmStatic fun matches(bytes: ByteArray, key: Int, value: Boolean?): Boolean = Outlined.flag(bytes, key, value)
    @JvmStatic fun matchesDecoded(bytes: ByteArray, key: Int, value: Boolean?): Boolean = Outlined.flag(bytes, key, value)
    @JvmStatic fun equalsDecoded(bytes: ByteArray, key: Int, value: Boolean?): Boolean = Outlined.flag(bytes, key, value)
}
