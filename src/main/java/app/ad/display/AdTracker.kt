package app.ad.display

/** The bid code of the last ad result seen. */
object AdTracker {
    @JvmField
    var currentCode = 0
}
