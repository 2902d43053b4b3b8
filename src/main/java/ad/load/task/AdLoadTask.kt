/*
 * Loads one ad slot through the shared AdLoader queue and reports a reduced outcome to callback2.
 * load starts the timer from the request timestamp, reports LOAD_START, then adds itself to the
 * pending queue and drains it. A success or failure status with no bound ad falls back to a cached
 * ad from AdCacheManager. release reverses the queue and renderer registrations.
 */
package ad.load.task

import ad.cache.loader.AdCacheManager
import ad.loader.request.AdTag
import ad.loader.session.AdLoader
import app.ad.log.NativeAdWrapper
import app.ad.state.AdRequest
import app.ad.state.AdSlotInfo
import app.model3.ResultCallback2
import com.vellafen.apiimpl.ad.entity.AdStatus
import strings.bytes.ByteStringDecoder
import util.strings.concat.builder.StringAssembler
import util.strings.text.codec.TextDecoder

class AdLoadTask(
    private val tracker: AdRequest,
    private val adConfig: AdSlotInfo,
    private val callback2: ResultCallback2<AdStatus, String>
) : AdCallback(tracker, adConfig) {

    /**
     * Log tag built from a decoded prefix, adConfig.key and a closing ']'; both info log calls use
     * it.
     */
    private val tag = StringAssembler.appendValueAndChar(
        StringBuilder().append(TextDecoder.decode(byteArrayOf(), 183)), adConfig.key, ']'
    )

    override fun getSlotId() = tracker.retries

    override fun getIndex() = tracker.timeout

    override fun getConfig() = adConfig

    override fun load() {
        startTimer(tracker.timestamp)

        onStatusChanged2(AdStatus.LOAD_START)

        AdLoader.instance.apply {
            pendingQueue.items.add(this@AdLoadTask)

            drainQueue()
        }
    }

    override fun bindAd(ad: NativeAdWrapper) {
        super.bindAd(ad)

        // Every ad bound to this task gets lock status 1, whether it was loaded or taken from the
        // cache.
        ad.nativeAd.setLockStatus(1)
    }

    override fun onStatusChanged(status: AdStatus, errorMsg: String) {
        AdTag.instance.info(
            tag,
            StringAssembler.appendDecodedAndValue(
                byteArrayOf(), 52,
                StringBuilder().append(ByteStringDecoder.decode(byteArrayOf(), 133)).append(status),
                errorMsg
            )
        )

        var resultMsg = ""

        // Both terminal statuses collapse into one result that depends only on whether an ad ends
        // up bound. For example, LOAD_FAILED with no bound ad but a cached match reports
        // LOAD_SUCCESS with an empty message.
        if (status == AdStatus.LOAD_SUCCESS || status == AdStatus.LOAD_FAILED) {
            var allowContinue = true

            if (ad == null) {
                val matchedAd = AdCacheManager.instance.getAd(adConfig)

                if (matchedAd == null) {
                    allowContinue = false

                    // A LOAD_SUCCESS with no ad and no cached match reports ERROR with an empty
                    // message. Only LOAD_FAILED builds a message naming the slot key.
                    if (status == AdStatus.LOAD_FAILED) {
                        resultMsg = StringAssembler.appendDecoded(
                            byteArrayOf(), 23,
                            StringBuilder().append(TextDecoder.decode(byteArrayOf(), 42)).append(adConfig.key)
                        )
                    }
                } else {
                    // Calls super directly and then sets the lock itself, which gives the same
                    // result as this class's bindAd override.
                    super.bindAd(matchedAd)

                    matchedAd.nativeAd.setLockStatus(1)
                }
            }

            AdTag.instance.info(
                tag,
                StringAssembler.appendDecodedAndValue(
                    byteArrayOf(), 121,
                    StringBuilder().append(TextDecoder.decode(byteArrayOf(), 225)).append(allowContinue),
                    resultMsg
                )
            )

            if (allowContinue) {
                callback2.onResult(AdStatus.LOAD_SUCCESS, resultMsg)
            } else {
                callback2.onResult(AdStatus.ERROR, resultMsg)
            }
        } else {
            // Non-terminal statuses such as LOAD_START are forwarded unchanged, along with the
            // caller's errorMsg.
            callback2.onResult(status, errorMsg)
        }
    }

    override fun getAdRequest(): AdRequest {
        return tracker
    }

    override fun release() {
        super.release()

        cancelTimer()

        AdLoader.instance.apply {
            pendingQueue.items.remove(this@AdLoadTask)

            // If AdLoader has no renderer for this task, the removal is skipped.
            getRenderer(this@AdLoadTask)?.pendingAds?.items?.remove(this@AdLoadTask)
        }
    }

    val cacheRequest: AdSlotInfo get() = adConfig
}
