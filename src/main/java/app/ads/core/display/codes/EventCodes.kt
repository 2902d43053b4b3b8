package app.ads.core.display.codes

// Maps a display event to the index of its label.
object EventCodes {
    fun resolve(code: Int): Int = code
}
