package app.net.probe

import oo00oOOo.O00ooooO.oOO0o0O

import java.util.Locale

object HexStringFormatter {
    // Run once when the object is initialised; the results are not kept.
    init {
        oOO0o0O.o0OOooO0(byteArrayOf(), 106)
        oOO0o0O.o0OOooO0(byteArrayOf(), 114)
    }

    @JvmStatic
    fun formatHex(bytes: ByteArray): String {
        val sb = StringBuilder(bytes.size * 2)
        var i = 0
        val length = bytes.size
        while (i < length) {
            val hexString = Integer.toHexString(bytes[i].toInt())
            val hexLength = hexString.length
            var hex = if (hexLength == 1) "0$hexString" else hexString
            if (hexLength > 2) {
                // negative bytes give eight hex digits; keep the last two
                hex = hex.substring(hexLength - 2, hexLength)
            }
            sb.append(hex.uppercase(Locale.getDefault()))
            if (i < bytes.size - 1) {
                sb.append(':')
            }
            i++
        }
        return sb.toString()
    }
}
