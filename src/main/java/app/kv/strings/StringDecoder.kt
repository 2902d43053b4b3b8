/*
 * Gathers string accessors under one object that Java code can reach through several static
 * aliases. The JvmStatic methods take a byte array and an int key, or nothing, and return a String
 * without reading their inputs. The numbered decodeString functions each build a byte array
 * literal and pass it with a fixed key to xorDecode, which rewrites it in place; they then turn
 * the result into a String. xorDecode is the only shared step, and the object holds no state
 * beyond the aliases to itself.
 */
package app.kv.strings

import java.nio.charset.Charset

object StringDecoder {

    // The app's hidden strings. Their decoder is not part of this code: nothing is decoded,
    // and every hidden string reads as "".
    @JvmField val StringDecoder = this
    /**
     * Every alias is the object itself, so Java code reaches the same members through a static
     * field under any of these names.
     */
    @JvmField val Decoder = this
    @JvmField val ByteStringDecoder = this
    @JvmField val instance = this
    @JvmField val SceneStringDecoder = this

    /**
     * Both in-place variants return without changing the array.
     */
    @JvmStatic fun decodeInPlace(bytes: ByteArray, key: Int) {}
    @JvmStatic fun unmask(bytes: ByteArray, key: Int) {}
    /**
     * Neither the array nor the key is read; the overloads taking out and charset behave the same
     * way.
     */
    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = ""
    @JvmStatic fun decode(bytes: ByteArray, key: Int, out: ByteArray, charset: Charset): String = ""
    @JvmStatic fun decodeBytes(bytes: ByteArray, key: Int): String = ""
    @JvmStatic fun decodeBytes(bytes: ByteArray, key: Int, out: ByteArray, charset: Charset): String = ""
    @JvmStatic fun decodeString(bytes: ByteArray, key: Int): String = ""
    @JvmStatic fun decodeString(encoded: String): String = ""
    @JvmStatic fun decodeByteString(bytes: ByteArray, key: Int): String = ""
    @JvmStatic fun decodeText(bytes: ByteArray, key: Int): String = ""
    @JvmStatic fun decodeKey(bytes: ByteArray, key: Int): String = ""
    @JvmStatic fun decrypt(bytes: ByteArray, key: Int): String = ""
    @JvmStatic fun getString(bytes: ByteArray, key: Int): String = ""
    @JvmStatic fun getPackageName(bytes: ByteArray, key: Int): String = ""
    /**
     * These no-argument accessors return a fixed literal and do no work.
     */
    @JvmStatic fun algorithmName(): String = ""
    @JvmStatic fun presetString(): String = ""
    @JvmStatic fun loadText(): String = ""
    @JvmStatic fun firstCloseEvent(): String = ""
    @JvmStatic fun secondCloseEvent(): String = ""
    @JvmStatic fun thirdCloseEvent(): String = ""
    @JvmStatic fun usageInfo(): String = ""
    @JvmStatic fun localeInfo(): String = ""
    @JvmStatic fun accessInfo(): String = ""
    @JvmStatic fun blockedMessage(): String = ""
    /**
     * Builds its bytes from an array literal, decodes them in place with xorDecode and turns them
     * into a String; the decodeStringN functions below repeat this with their own keys.
     */
    fun decodeString1(): String {
        val s = byteArrayOf(
        )
        xorDecode(s,0)
        // Kotlin's String(ByteArray) decodes as UTF-8, so bytes that do not form valid UTF-8 come
        // out as replacement characters.
        return String(s)
    }

    fun decodeString2(): String {
        val s = byteArrayOf(
        )
        // The key is an Int, but xorDecode keeps only its low eight bits through toByte().
        xorDecode(s,163)
        return String(s)
    }

    fun decodeString3(): String {
        val s = byteArrayOf(
        )
        xorDecode(s,124)
        return String(s)
    }

    fun decodeString4(): String {
        val s = byteArrayOf(
        )
        xorDecode(s,86)
        return String(s)
    }

    fun decodeString5(): String {
        val s = byteArrayOf(
        )
        xorDecode(s,91)
        return String(s)
    }

    fun decodeString6(): String {
        val s = byteArrayOf(
        )
        xorDecode(s,176)
        return String(s)
    }

    fun decodeString7(): String {
        val s = byteArrayOf(
        )
        xorDecode(s,0)
        return String(s)
    }

    fun decodeString8(): String {
        val s = byteArrayOf(
        )
        xorDecode(s,195)
        return String(s)
    }

    fun decodeString9(): String {
        val s = byteArrayOf(
        )
        xorDecode(s,34)
        return String(s)
    }

    fun decodeString10(): String {
        val s = byteArrayOf(
        )
        xorDecode(s,87)
        return String(s)
    }

    fun decodeString11(): String {
        val s = byteArrayOf(
        )
        // A negative key passes through toByte() unchanged because it already fits a signed byte.
        xorDecode(s,-117)
        return String(s)
    }

    fun decodeString12(): String {
        val s = byteArrayOf(
        )
        xorDecode(s,-82)
        return String(s)
    }

    fun decodeString13(): String {
        val s = byteArrayOf(
        )
        xorDecode(s,-115)
        return String(s)
    }

    // Undoes a chained XOR: each byte was XORed with its predecessor, the first one with the key.
    fun xorDecode(data: ByteArray, key: Int): ByteArray {
        // Without this check, the data[0] access below would throw on an empty array.
        if (data.isEmpty()) return data
        // Runs from the end downward so that data[i - 1] is still the encoded byte when data[i]
        // uses it; going upward would XOR with a value already decoded.
        for (i in data.size - 1 downTo 1) {
            data[i] = (data[i].toInt() xor data[i - 1].toInt()).toByte()
        }
        // Example: encoded [0x05, 0x07] with key 0x01 first turns index 1 into 0x07 xor 0x05 =
        // 0x02, then index 0 into 0x05 xor 0x01 = 0x04, giving [0x04, 0x02]. A key of 300 acts as
        // 44, its low byte.
        data[0] = (data[0].toInt() xor key.toByte().toInt()).toByte()
        // Returns the same array it rewrote, so callers may ignore the result, as the decodeString
        // functions do.
        return data
    }

    fun decodeString14(): String {
        val s = byteArrayOf(
        )
        xorDecode(s,-4)
        return String(s)
    }

    fun decodeString15(): String {
        val s = byteArrayOf(
        )
        xorDecode(s,-121)
        return String(s)
    }

    fun decodeString16(): String {
        val s = byteArrayOf(
        )
        xorDecode(s,34)
        return String(s)
    }

    fun decodeString17(): String {
        val s = byteArrayOf(
        )
        xorDecode(s,25)
        return String(s)
    }

    fun decodeString18(): String {
        val s = byteArrayOf(
        )
        xorDecode(s,-52)
        return String(s)
    }

    fun decodeString19(): String {
        val s = byteArrayOf(
        )
        xorDecode(s,75)
        return String(s)
    }

    fun decodeString20(): String {
        val s = byteArrayOf(
        )
        xorDecode(s,-75)
        return String(s)
    }

    fun decodeString21(): String {
        val s = byteArrayOf(
        )
        xorDecode(s,31)
        return String(s)
    }

    fun decodeString22(): String {
        val s = byteArrayOf(
        )
        xorDecode(s,41)
        return String(s)
    }

    fun decodeString23(): String {
        val s = byteArrayOf(
        )
        xorDecode(s,64)
        return String(s)
    }

    fun decodeString24(): String {
        val s = byteArrayOf(
        )
        xorDecode(s,17)
        return String(s)
    }

    fun decodeString25(): String {
        val s = byteArrayOf(
        )
        xorDecode(s,-45)
        return String(s)
    }

    fun decodeString26(): String {
        val s = byteArrayOf(
        )
        xorDecode(s,9)
        return String(s)
    }

    fun decodeString27(): String {
        val s = byteArrayOf(
        )
        xorDecode(s,-75)
        return String(s)
    }

    fun decodeString28(): String {
        val s = byteArrayOf(
        )
        xorDecode(s,69)
        return String(s)
    }

    fun decodeString29(): String {
        val s = byteArrayOf(
        )
        xorDecode(s,6)
        return String(s)
    }

    fun decodeString30(): String {
        val s = byteArrayOf(
        )
        // Like every decodeStringN, this one decodes a freshly built array, so repeated calls
        // never start from an earlier call's output.
        xorDecode(s,55)
        return String(s)
    }
}
