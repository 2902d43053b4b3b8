/*
 * Forwards slot readiness, status updates and source conversion to calls on the objects passed in.
 * getAdSource and toAdSource do the same thing, and both pass a null param on.
 */
package ad.config

import app.ad.state.AdSlotInfo
import com.vellafen.api.biz.ad.entity.ad.AdSource
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADParam

object AdHelper {
    fun isReadyToShow(slot: AdSlotInfo): Boolean = slot.isReadyToShow()

    fun updateStatus(param: ADParam, status: AdStatus) = param.updateStatus(status)

    fun getAdSource(param: ADParam?): AdSource = param.toAdSource()

    fun toAdSource(param: ADParam?): AdSource = param.toAdSource()
}
