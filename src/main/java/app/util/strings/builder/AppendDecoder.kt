package app.util.strings.builder

// Ends a built text with a hidden suffix; hidden strings are "" in this build.
object AppendDecoder {
    @JvmStatic
    fun decodeWith(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
}
