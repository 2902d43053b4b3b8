package ad.view.holder

import app.ad.state.AdRequest
import com.vellafen.api.biz.ad.entity.ad.AdStatus

data class AdResult(
    @JvmField val data: AdRequest,
    @JvmField val status: AdStatus,
    val placementId: String
) {
    /** The older result API's names for the statuses it reported. */
    object Status {
        @JvmField val SUCCESS = AdStatus.SHOW_SUCCESS
        @JvmField val LOADING = AdStatus.LOAD_SUCCESS
        @JvmField val CLOSED = AdStatus.CLOSE
        @JvmField val ERROR = AdStatus.ERROR
    }
}
