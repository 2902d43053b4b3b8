package ad.codes.naming

import ad.device.RomDetector
import ad.text.StringCipher
import util.strings.ByteStringDecoder

abstract class AdCodeTable {
    val codes: LinkedHashMap<String, String> = linkedMapOf(
        StringCipher.decode(byteArrayOf(), 114) to ByteStringDecoder.decodeString(byteArrayOf(), 77),
        StringCipher.decode(byteArrayOf(), 113) to StringCipher.decode(byteArrayOf(), 149),
        StringCipher.decode(byteArrayOf(), 165) to ByteStringDecoder.decodeString(byteArrayOf(), 143),
        StringCipher.decode(byteArrayOf(), 202) to StringCipher.decode(byteArrayOf(), 250)
    )
    val codeLookup: HashMap<String, String> = HashMap()
    val keys: List<String> = codes.keys.toList()

    fun isAvailable(): Boolean {
        if (RomDetector.isFirstRom()) return codeOrDefault(ByteStringDecoder.decodeString(byteArrayOf(), 9)) == ByteStringDecoder.decodeString(byteArrayOf(), 138)
        if (RomDetector.isSecondRom()) return codeOrDefault(StringCipher.decode(byteArrayOf(), 201)) == ByteStringDecoder.decodeString(byteArrayOf(), 175)
        if (RomDetector.isThirdRom()) return codeOrDefault(StringCipher.decode(byteArrayOf(), 54)) == ByteStringDecoder.decodeString(byteArrayOf(), 226)
        if (RomDetector.isFourthRom()) return codeOrDefault(ByteStringDecoder.decodeString(byteArrayOf(), 185)) == StringCipher.decode(byteArrayOf(), 89)

        val info = RomDetector.getRomInfo()
        return codeOrDefault(info.name) == ByteStringDecoder.decodeString(byteArrayOf(), 240)
    }

    fun codeOrDefault(id: String): String = codeLookup[id].orEmpty().ifEmpty { StringCipher.decode(byteArrayOf(), 228) }
}
