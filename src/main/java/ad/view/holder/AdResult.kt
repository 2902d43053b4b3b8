package ad.view.holder

import app.ad.state.AdRequest
import com.vellafen.api.biz.ad.entity.ad.AdStatus

data class AdResult(
    val data: AdRequest,
    val status: AdStatus,
    val placementId: String
)
