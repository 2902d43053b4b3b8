/*
 * Holds a profile's name, label and three optional integer pairs, and builds its text form from
 * them.
 */
package app.model2

import app.util.bytes.codec.ByteStringDecoderB
import app.util.text.codec.scene.SceneStringDecoder
import app.kv.strings.StringDecoder

data class ProfileInfo(
    val name: String,
    val label: String,
    val left: IntPair?,
    val middle: IntPair?,
    val right: IntPair?
) {
    /**
     * Each field is appended after its own decoded prefix, and a null pair appends as "null"; the
     * filled builder goes to decodeInto, whose return value becomes the result.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 36)).append(name)
            .append(StringDecoder.decode(byteArrayOf(), 28)).append(label)
            .append(StringDecoder.decode(byteArrayOf(), 56)).append(left)
            .append(SceneStringDecoder.decode(byteArrayOf(), 100)).append(middle)
            .append(SceneStringDecoder.decode(byteArrayOf(), 32)).append(right)
        return ByteStringDecoderB.decodeInto(byteArrayOf(12), 37, builder)
    }
}
