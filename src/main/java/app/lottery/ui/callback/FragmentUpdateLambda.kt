/*
 * Reaches the fragment through a holder, then reveals its panel and plays the result sound.
 */
package app.lottery.ui.callback

class FragmentUpdateLambda(val holder: FragmentRefHolder) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        holder.fragment.revealPanel()
        holder.fragment.playResultSound()
    }
}
