package ad.codes.naming

import ad.codes.StringDecoder
import ad.text.StringCipher
import com.google.gson.FieldNamingStrategy
import util.strings.ByteStringDecoder
import java.lang.reflect.Field

class FieldAliasNaming : FieldNamingStrategy {
    override fun translateName(f: Field): String {
        for (a in f.declaredAnnotations) {
            if (a is FieldAlias) {
                val alias = a.value
                var decoded: String? = when (alias.hashCode()) {
                    97 -> if (alias == ByteStringDecoder.decodeString(byteArrayOf(), 55)) unmask(byteArrayOf(), 12, 125) else null
                    98 -> if (alias == ByteStringDecoder.decodeString(byteArrayOf(), 44)) unmask(byteArrayOf(), 10, 181) else null
                    99 -> if (alias == StringCipher.decode(byteArrayOf(), 33)) unmask(byteArrayOf(), 9, 48) else null
                    100 -> if (alias == ByteStringDecoder.decodeString(byteArrayOf(), 110)) unmask(byteArrayOf(), 10, 74) else null
                    else -> null
                }
                if (decoded == null) {
                    decoded = StringDecoder.decode(alias)
                    if (decoded == null) {
                        decoded = when (alias.hashCode()) {
                            3459 -> if (alias == ByteStringDecoder.decodeString(byteArrayOf(), 134)) unmask(byteArrayOf(), 8, 7) else null
                            3490 -> if (alias == StringCipher.decode(byteArrayOf(), 215)) unmask(byteArrayOf(), 13, 227) else null
                            3521 -> if (alias == StringCipher.decode(byteArrayOf(), 154)) unmask(byteArrayOf(), 8, 206) else null
                            else -> null
                        }
                        if (decoded == null) {
                            decoded = when (alias.hashCode()) {
                                3552 -> if (alias == StringCipher.decode(byteArrayOf(), 9)) unmask(byteArrayOf(), 10, 160) else null
                                3583 -> if (alias == StringCipher.decode(byteArrayOf(), 22)) unmask(byteArrayOf(), 6, 96) else null
                                else -> null
                            }
                            if (decoded == null) {
                                decoded = when (alias.hashCode()) {
                                    3614 -> if (alias == ByteStringDecoder.decodeString(byteArrayOf(), 50)) unmask(byteArrayOf(), 7, 219) else null
                                    3645 -> if (alias == StringCipher.decode(byteArrayOf(), 97)) unmask(byteArrayOf(), 8, 126) else null
                                    else -> null
                                }
                            }
                        }
                    }
                }
                if (decoded != null) return decoded
            }
        }
        return f.name
    }

    // Reverses the chained XOR applied to an inline byte string, from the last index down to the first.
    private fun unmask(bytes: ByteArray, last: Int, seed: Int): String {
        for (i in last downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (seed xor bytes[0].toInt()).toByte()
        return String(bytes, Charsets.UTF_8)
    }
}
