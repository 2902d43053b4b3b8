/*
 * Mutable x and y default to 0, and time defaults to the clock reading at construction.
 */
package app.phrase.core.data.model

data class TimedPoint(
    var x: Int = 0,
    var y: Int = 0,
    var time: Long = System.currentTimeMillis()
) {
}
