package com.app.core.common.data.gold.store

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.module.common.lib.data.user.UserManager

// The gold won on the wheel: its total follows the user's balance, and each change is published.
class PrizeRotationCalculator private constructor() {
    private val value = MutableLiveData<Float>()

    fun valueLiveData(): LiveData<Float> = value

    fun currentValue(): Float = UserManager.getInstance().getUsrGold()

    fun add(gold: Float) {
        val user = UserManager.getInstance()
        user.setUsrGold(user.getUsrGold() + gold)
        value.postValue(user.getUsrGold())
    }

    companion object {
        private val calculator by lazy { PrizeRotationCalculator() }

        @JvmStatic
        fun getInstance(): PrizeRotationCalculator = calculator
    }
}
