package app.award.lib.common.ad

import com.vellafen.api.biz.ad.entity.ad.AdStatus

// A banner's callback that cares about it being shown and clicked.
abstract class GiftCallback : (Any?) -> Unit {
    override fun invoke(status: Any?) {
        when (status) {
            AdStatus.SHOW_SUCCESS -> onShow(null)
            AdStatus.CLICK -> onClick(null)
            else -> {}
        }
    }

    abstract fun onShow(message: String?)

    abstract fun onClick(message: String?)
}
