package app.lottery.common.net.request

import app.net.request.RewardRequest

// The prize of a finished spin: a reward amount, doubled on request, times the number of turns.
object SpinAngle {
    fun random(): Float = RewardRequest.getInstance().nextFloat()

    fun calculate(amount: Float, doubled: Boolean, times: Int): Float = amount * times * (if (doubled) 2 else 1)
}
