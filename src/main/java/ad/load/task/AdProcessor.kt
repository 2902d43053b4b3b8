/*
 * Declares the ad task contract: accessors, load, binding and status reporting. updateStatus and
 * the single-argument onStatusChanged both route into onStatusChanged2.
 */
package ad.load.task

import app.ad.log.NativeAdWrapper
import app.ad.state.AdSlotInfo
import com.vellafen.apiimpl.ad.entity.AdStatus

interface AdProcessor {
    fun getSlotId(): Int

    fun getIndex(): Int

    fun getSlotInfo(): AdSlotInfo

    fun load()

    fun bindAd(ad: NativeAdWrapper)

    fun onStatusChanged2(status: AdStatus, errorMsg: String = "")

    fun updateStatus(status: AdStatus, errorMsg: String = "") = onStatusChanged2(status, errorMsg)

    fun onStatusChanged(status: AdStatus) = onStatusChanged2(status)
}
