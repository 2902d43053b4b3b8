/*
 * Ties an ad request and its slot settings to the load events of one ad. The slot key goes to
 * AdEventAdapter, and the inherited timer can end the load through onTimeout. When bindAd receives
 * an ad, it stops the timer and copies bid data between the ad and the request. Status changes are
 * forwarded through postStatus, and release stops the timer and destroys the bound ad.
 */
package ad.load.task

import com.app.apiimpl.ad.config.AdConverter
import ad.adapter.AdEventAdapter
import app.ad.log.NativeAdWrapper
import ad.loader.request.AdTag
import app.ad.state.AdRequest
import app.ad.state.AdSlotInfo
import app.log.hub.info
import com.vellafen.apiimpl.ad.entity.AdStatus

abstract class AdCallback(
    @get:JvmName("requestOf") val adRequest: AdRequest,
    config: AdSlotInfo
) : AdEventAdapter(config.key), AdProcessor {

    var ad: NativeAdWrapper? = null

    override fun onTimeout() {
        super.onTimeout()
        AdTag.info(
            logTag,
            ooOO000o.ooO00Ooo.ooOO000o.oOO0o0O.oOO0o0O.ooOOoO0O(
                byteArrayOf(),
                69,
                StringBuilder()
                    .append(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 235))
                    .append(elapsedTime)
            )
        )
        // A timeout is reported as an ERROR status, so listeners see it like any other failed
        // load.
        postStatus(AdStatus.ERROR, ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 162))
    }

    override fun bindAd(ad: NativeAdWrapper) {
        AdTag.info(
            ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 205),
            ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 46) + ad?.loadingFlag
        )
        this.ad = ad
        ad?.let {
            // Stopping the timer once an ad arrives keeps a late timeout from reporting ERROR for
            // a load that succeeded.
            cancelTimer()
            val request = adRequest
            // Copies the bid data of the loaded ad into the request and passes the request extras on to the ad.
            it.adParam?.let { ad ->
                request.source = AdConverter.toAdSource(ad)
                request.code = ad.ecpm
                request.extras?.forEach { (k, v) ->
                    ad.setExtraInfo(k, v as String?)
                }
            }
        }
    }

    override fun onStatusChanged2(status: AdStatus, msg: String) {
        postStatus(status, msg)
    }

    open fun release() {
        cancelTimer()
        ad?.destroy()
    }

    private val slotConfig = config

    override fun getSlotInfo(): AdSlotInfo = slotConfig

    open fun getConfig(): AdSlotInfo = slotConfig

    open fun getTimeoutCallback(): Any? = null

    open fun getAdRequest(): AdRequest = adRequest

    /**
     * Works like startTimer, so a timeout of zero or less only cancels the running timer.
     */
    fun setTimeout(timeout: Long) = startTimer(timeout)
}
