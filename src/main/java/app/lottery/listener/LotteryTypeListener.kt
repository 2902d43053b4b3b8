/*
 * Callbacks for when a lottery type is selected or shown.
 */
package app.lottery.listener

import com.mc.cpyr.module_lottery.mvvm.view.LotteryType

interface LotteryTypeListener {
    fun onTypeSelected(lotteryType: LotteryType)
    fun onTypeShown(lotteryType: LotteryType)
}
