/*
 * Updates the wallet's gold display on each successful AnimationEvent, using the event tag parsed
 * as a float, or 0 when missing or non-numeric.
 */
package app.lottery.ui.callback

import app.animation.lifecycle.AnimationEvent
import app.lottery.ui.module.databinding.LotteryViewBinding
import androidx.lifecycle.Observer

class WalletGoldObserver<T>(
    val owner: ZenroRexFragmentRef
) : Observer<Any> {
    override fun onChanged(event: Any) {
        event as AnimationEvent
        if (event.isSuccess()) {
            (owner.fragment.binding as LotteryViewBinding).walletView.setUserGold(event.tag?.toFloatOrNull() ?: 0f)
        }
    }
}
