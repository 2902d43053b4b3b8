/*
 * Runs one ad load for a slot. load starts a timer and queues the task on AdLoader, and status
 * changes come back through onStatusChanged2. Each status is mapped with toApiStatus and reported
 * as an AdResult through the optional callback, and a null mapping means nothing is reported.
 * Ordinal 4 may first bind a cached ad from AdCacheManager; ordinals 4 and 8 to 11 also release
 * the task.
 */
package ad.cache.loader

import com.vellafen.apiimpl.ad.entity.AdStatus
import app.model3.ResultCallback
import app.ad.api.common.ad.AdLog
import ad.view.holder.AdResult
import app.ad.state.AdRequest
import app.ad.state.AdSlotInfo
import app.ad.api.common.log.writeLog
import ad.load.task.AdCallback
import ad.loader.session.AdLoader
import app.util.builder.outline.TextOutlines
import strings.cipher.ByteStringDecoder

class AdLoadTask(
    private val config: AdRequest,
    private val slotInfo: AdSlotInfo,
    private val callback: ResultCallback<AdResult>?
) : AdCallback(config, slotInfo) {

    override val logTag = TextOutlines.finishWith(
        StringBuilder().append(ByteStringDecoder.decode(byteArrayOf(), 95)),
        slotInfo.key,
        ']'
    )

    override fun load() {
        // The timer is set to 60000 ms, i.e. 60 s, and is started before the task is handed to
        // AdLoader.
        startTimer(60000L)
        AdLoader.instance.enqueue(this)
    }

    override fun onStatusChanged2(value: AdStatus, message: String) {
        when (value.ordinal) {
            // Ordinal 4: fall back to a cached ad if none is bound, then report LOAD_END
            4 -> {
                val reportMessage: String
                val ad = this.ad
                // This stays true when an ad is already bound or a cached one is found; it becomes
                // false only when neither exists, and it is only logged.
                var movedToCacheManager = true
                if (ad == null) {
                    // This can return a cached controller or one wrapping the SDK's ready ad.
                    val cachedAd = AdCacheManager.instance.pickBestAd(slotInfo)
                    if (cachedAd == null) {
                        reportMessage = TextOutlines.finishWith(
                            StringBuilder().append(ByteStringDecoder.decode(byteArrayOf(), 90)),
                            slotInfo.key,
                            ']'
                        )
                        movedToCacheManager = false
                    } else {
                        bindAd(cachedAd)
                        // An empty reportMessage marks a bound ad; only the no-ad path builds a
                        // non-empty message.
                        reportMessage = ""
                    }
                } else {
                    reportMessage = ""
                }
                val builder = StringBuilder()
                    .append(ByteStringDecoder.decode(byteArrayOf(), 122))
                    .append(movedToCacheManager)
                AdLog.writeLog(
                    logTag,
                    TextOutlines.appendDecodedToString(byteArrayOf(), 158, builder, reportMessage)
                )
                // LOAD_END is reported whatever the incoming status, carrying reportMessage
                // instead of message.
                val apiStatus = AdStatus.LOAD_END.toApiStatus()
                if (apiStatus != null) {
                    callback?.accept(AdResult(config, apiStatus, reportMessage))
                }
                // Here the release comes after the callback; for ordinals 8 to 11 it comes before.
                super.release()
            }
            // These statuses release the task before being reported
            8, 9, 10, 11 -> {
                super.release()
                val apiStatus = value.toApiStatus()
                if (apiStatus != null) {
                    callback?.accept(AdResult(config, apiStatus, message))
                }
            }
            else -> {
                // Other statuses are forwarded unchanged, with no release.
                val apiStatus = value.toApiStatus()
                if (apiStatus != null) {
                    callback?.accept(AdResult(config, apiStatus, message))
                }
            }
        }
    }

    override fun getSlotId() = config.retries

    override fun getIndex() = config.timeout

    override fun getTimeoutCallback() = slotInfo

    override fun getAdRequest() = config

    override fun release() {
        super.release()
    }
}
