package app.lockscreen2

/**
 * Static mapping from codes to labels; an unknown code maps to itself.
 */
internal object LabelMap {

    /** Backing table; populated once at class init. */
    private val labels: HashMap<String, String> = hashMapOf(
        Pair(
            support.ByteStringDecoder.StringDecoder.decodeString(byteArrayOf(), 187),
            app.runtime.text.codec.bytes.TextDecoder.decode(byteArrayOf(), 93),
        ),
        Pair(
            app.runtime.text.codec.bytes.TextDecoder.decode(byteArrayOf(), 136),
            support.ByteStringDecoder.StringDecoder.decodeString(byteArrayOf(), 1),
        ),
        Pair(
            app.runtime.text.codec.bytes.TextDecoder.decode(byteArrayOf(), 163),
            support.ByteStringDecoder.StringDecoder.decodeString(byteArrayOf(), 146),
        ),
        Pair(
            support.ByteStringDecoder.StringDecoder.decodeString(byteArrayOf(), 154),
            app.runtime.text.codec.bytes.TextDecoder.decode(byteArrayOf(), 212),
        ),
    )

    /**
     * Looks up the supplied [code] in the underlying table.
     *
     * @param code key of the table.
     * @return the label; [code] itself when not present in the table.
     */
    fun lookup(code: String): String = labels[code] ?: code

}
