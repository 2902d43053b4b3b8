package app.award.model.ratio

import app.net.request.AwardRatioPresenter

// Holds the reward-ratio presenter the reward dialogs share.
class AwardModel private constructor() {

    val ratioPresenter = AwardRatioPresenter()

    // Fetches the ratio once; later calls reuse it.
    fun prepare() {
        ratioPresenter.getValue { }
    }

    companion object {
        private val model by lazy { AwardModel() }

        @JvmStatic
        fun instance(): AwardModel = model
    }
}
