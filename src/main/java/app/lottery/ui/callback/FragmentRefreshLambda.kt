/*
 * Int callback that ignores its argument, reveals the fragment's panel, then plays the result
 * sound.
 */
package app.lottery.ui.callback

import com.mc.cpyr.module_lottery.mvvm.LotteryFragment

class FragmentRefreshLambda(val fragment: LotteryFragment) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        fragment.revealPanel()
        fragment.playResultSound()
    }
}
