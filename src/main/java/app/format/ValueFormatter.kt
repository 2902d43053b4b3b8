package app.format

// Writes an animated value as the text its observers parse back.
class ValueFormatter private constructor() {
    fun format(value: Float): String = value.toString()

    companion object {
        private val instance = ValueFormatter()

        @JvmStatic
        fun getInstance(): ValueFormatter = instance
    }
}
