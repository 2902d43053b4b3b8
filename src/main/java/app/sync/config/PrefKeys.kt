package app.sync.config

import app.common.controller.BaseController
import oo00oOOo.O00ooooO.oOO0o0O

object PrefKeys {
    @JvmField val ZERO: String

    init {
        // Decoded but never stored.
        val discarded = byteArrayOf()
        for (i in discarded.size - 1 downTo 1) {
            discarded[i] = (discarded[i].toInt() xor discarded[i - 1].toInt()).toByte()
        }
        if (discarded.isNotEmpty()) discarded[0] = (217 xor discarded[0].toInt()).toByte()
        String(discarded, Charsets.UTF_8)

        // Each byte is XORed with the one before it, the first with a fixed key.
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        if (bytes.isNotEmpty()) bytes[0] = (160 xor bytes[0].toInt()).toByte()
        ZERO = String(bytes, Charsets.UTF_8)
    }

    @JvmField val firstKey: String = oOO0o0O.o0OOooO0(byteArrayOf(), 207)
    @JvmField val secondKey: String = BaseController.decode(byteArrayOf(), 184)

    // The console's checkbox is saved under the second key.
    val consoleChecked: String
        get() = secondKey
}
