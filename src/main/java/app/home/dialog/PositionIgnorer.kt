/*
 * A position callback that ignores the position it is given.
 */
package app.home.dialog

object PositionIgnorer : (Int) -> Unit {
    override fun invoke(position: Int) {}
}
