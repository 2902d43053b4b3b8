package com.mc.cpyr.lib_common.manager.coin

import app.award.model.ratio.AwardModel
import app.module.common.lib.data.user.UserManager

// The coins a reward dialog grants: the multiplier from the reward-ratio config and the user's balance.
class CoinConfigManager private constructor() {

    private var balance = 0f
    private var awardGold = 0f

    fun getMultiple(): Int = AwardModel.instance().ratioPresenter.currentValue.toInt().coerceAtLeast(1)

    fun formatAmount(amount: Float): String = UserManager.getInstance().formatMoney(amount)

    fun refreshBalance() {
        balance = UserManager.getInstance().getUsrGold()
    }

    fun getBalance(): Float = balance

    fun addCoins(coins: Float) {
        val user = UserManager.getInstance()
        user.setUsrGold(user.getUsrGold() + coins)
        refreshBalance()
    }

    // The gold the open award dialog would grant.
    fun setAwardGold(gold: Float) {
        awardGold = gold
    }

    fun getAwardGold(): Float = awardGold

    companion object {
        private val manager by lazy { CoinConfigManager() }

        @JvmStatic
        fun getInstance(): CoinConfigManager = manager
    }
}
