/*
 * Draws a new reward amount from the ratio presenter's current config on each call. getValue and
 * both companion accessors share one lazily built instance.
 */
package app.net.request

import app.award.model.ratio.AwardModel
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.random.Random

// A reward amount drawn from the reward-ratio config: between its min and max, scaled and rounded to its precision.
class RewardRequest private constructor(private val random: Random) {

    fun nextFloat(): Float {
        val presenter = AwardModel.instance().ratioPresenter
        val low = minOf(presenter.minRatio, presenter.maxRatio)
        val high = maxOf(presenter.minRatio, presenter.maxRatio)
        // With bounds 2 and 5 and a random value of 0.5 this gives 3.5; a scaleFactor of 10 then
        // turns it into 0.35.
        var amount = low + random.nextFloat() * (high - low)
        if (presenter.scaleFactor > 0f) {
            amount /= presenter.scaleFactor
        }
        // Rounds half up to precision.unit decimal places; for example, 3.5 at 0 places becomes 4.
        return BigDecimal(amount.toDouble()).setScale(presenter.precision.unit, RoundingMode.HALF_UP).toFloat()
    }

    fun getValue(): Float = nextFloat()

    companion object {
        private val request by lazy { RewardRequest(Random.Default) }

        @JvmStatic
        fun getInstance(): RewardRequest = request

        @JvmStatic
        fun source(): RewardRequest = request
    }
}
