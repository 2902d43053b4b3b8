/*
 * Gson maps JSON keys onto these fields through @SerializedName. Most values are stored in
 * nullable backing fields. A non-null getter then substitutes a default, so callers never see
 * null. The companion object provides fixed category strings.
 */
package com.tz.gg.appproxy.config.bean

import java.io.Serializable
import com.google.gson.annotations.SerializedName

class WinMsg : Serializable {

    /**
     * Gson keeps the initializer when a key is missing but writes null for an explicit JSON null.
     * The getter then returns a fixed fallback text instead.
     */
    @SerializedName(value = "finshMsg")
    var _cleanAfterText: String? = null
    val cleanAfterText: String get() = _cleanAfterText ?: oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 189)

    @SerializedName(value = "loadingMsg")
    var _cleaningText: String? = null
    val cleaningText: String get() = _cleaningText ?: oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 11)

    @SerializedName(value = "msgId")
    var id: String = ""

    @SerializedName(value = "msgType")
    var cateType: String = ""

    /**
     * The field starts as "", yet a JSON null can still clear it, and the getter turns that back
     * into "".
     */
    @SerializedName(value = "icon1")
    var _icon1Uri: String? = ""
    val icon1Uri: String get() = _icon1Uri ?: ""

    @SerializedName(value = "text1")
    var _text1: String? = ""
    val text1: String get() = _text1 ?: ""

    @SerializedName(value = "icon2")
    var _icon2Uri: String? = ""
    val icon2Uri: String get() = _icon2Uri ?: ""

    @SerializedName(value = "text2")
    var _text2: String? = ""
    val text2: String get() = _text2 ?: ""

    @SerializedName(value = "btnText")
    var _btnText1: String? = ""
    val btnText1: String get() = _btnText1 ?: ""

    @SerializedName(value = "per")
    var percent: String = oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 230)

    companion object {
        // 字节数组逐位异或还原为字符串
        private val CATE_UNLOCK: String = run {
            val bs = byteArrayOf()
            // The loop runs from the last byte down to index 1. This way each byte is XORed with
            // its predecessor before that predecessor is changed. The first byte is then XORed
            // with a fixed key.
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            if (bs.isNotEmpty()) bs[0] = (195.toByte().toInt() xor bs[0].toInt()).toByte()
            String(bs, Charsets.UTF_8)
        }

        // @JvmField exposes this value to Java as a static field on WinMsg, with no companion
        // getter.
        @JvmField
        val CATE_HOME: String = oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 212)
    }
}
