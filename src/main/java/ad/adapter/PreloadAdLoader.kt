package ad.adapter

import app.log.hub.Logger
import app.ad.state.AdSlotInfo
import app.log.hub.info
import app.ad.log.NativeAdWrapper
import app.ad.core.loader.preload.cache.AdManager
import app.ad.core.loader.state.AdStateManager
import app.sdk.api.request.AdLoadParams
import app.sdk.api.request.callback.AdLoadListener
import app.sdk.strategy.callback.LoadFailure
import app.util.codec.string.impl.StringDecoder
import app.util.text.ErrorMessageDecoder
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADParam
import strings.decode.ByteStringDecoder

/**
 * Turns ad load callbacks for one slot into a sequence of status posts; the default timeout is 30
 * * 1000 = 30000 ms.
 */
open class PreloadAdLoader(slot: AdSlotInfo, timeout: Long = 30L * 1000L) : BaseAdController(), AdLoadListener {

    val slot: AdSlotInfo = slot
    val logTag = ErrorMessageDecoder.appendAndBuild(
        StringBuilder().append(ByteStringDecoder.decode(byteArrayOf(), 62)),
        slot.key,
        ']'
    )

    /**
     * Keeps the same value that init passes to startTimer, so it can be read later.
     */
    val timeoutMillis = timeout

    init {
        // The timer starts as soon as the object is built, before markLoading or any load callback
        // runs.
        startTimer(timeout)
    }

    override fun onAdLoaded(ad: ADParam?) {
        Logger.info(
            logTag,
            ErrorMessageDecoder.appendSuffixAndBuild(
                byteArrayOf(),
                31,
                StringBuilder().append(StringDecoder.decode(byteArrayOf(), 46)).append(elapsedTime)
            )
        )

        // The ad is registered only when it is non-null and AdStateManager reports the slot ready
        // to show; it is then marked SHOW_SUCCESS and added under slot.value, with the list
        // created on the first add for that placement.
        if (null != ad && AdStateManager.isReadyToShow(slot)) {
            AdStateManager.updateStatus(ad, AdStatus.SHOW_SUCCESS)

            val newItem = NativeAdWrapper(slot, ad)
            with(AdManager.getRegistry()) {
                adsByPlacement.getOrPut(slot.value) { mutableListOf() }.add(newItem)
            }
        }

        // LOAD_SUCCESS is posted even when the ad was null or the slot was not ready, so listeners
        // cannot take it as proof that an ad was registered.
        postStatus(AdStatus.LOAD_SUCCESS)
    }

    fun logEvent(params: AdLoadParams) {
        Logger.info(logTag, ByteStringDecoder.decode(byteArrayOf(), 213) + params.describe())
    }

    override fun onLoadFinished() {

        Logger.info(
            logTag,
            ErrorMessageDecoder.appendTrailerAndBuild(
                byteArrayOf(),
                190,
                StringBuilder().append(ByteStringDecoder.decode(byteArrayOf(), 117)).append(elapsedTime)
            )
        )

        // 标志未设置时报告加载失败
        if (!failedFlag.get()) {
            postStatus(AdStatus.LOAD_FAILED)
        }
        // LOAD_END is posted on every call, whether or not LOAD_FAILED came first.
        postStatus(AdStatus.LOAD_END)

        // 收尾工作
        cancelTimer()

    }

    /**
     * A timeout posts LOAD_FAILED with a reason text and then LOAD_END, but it does not check
     * failedFlag or cancel the timer.
     */
    override fun onTimeout() {
        Logger.info(logTag, StringDecoder.decode(byteArrayOf(), 246))
        postStatus(AdStatus.LOAD_FAILED, StringDecoder.decode(byteArrayOf(), 162))
        postStatus(AdStatus.LOAD_END)
    }

    fun markLoading() {
        Logger.info(
            logTag,
            ErrorMessageDecoder.appendTrailerAndBuild(
                byteArrayOf(),
                44,
                StringBuilder().append(StringDecoder.decode(byteArrayOf(), 189)).append(elapsedTime)
            )
        )
        postStatus(AdStatus.LOADING)
    }

    override fun logAdInfo(ad: ADParam?, params: AdLoadParams?) {

        // A null ad logs a fixed text in place of its fields, and a null params is rendered by the
        // string template as "null".
        Logger.info(
            logTag,
            "${ByteStringDecoder.decode(byteArrayOf(), 188)}${
                if (null == ad) {
                    StringDecoder.decode(byteArrayOf(), 14)
                } else {
                    StringDecoder.decode(byteArrayOf(), 30) + ad.positionName +
                            ByteStringDecoder.decode(byteArrayOf(), 30) + ad.type +
                            StringDecoder.decode(byteArrayOf(), 191) + ad.strategyName +
                            ByteStringDecoder.decode(byteArrayOf(), 147) + ad.platformName +
                            StringDecoder.decode(byteArrayOf(), 57) + ad.id +
                            ByteStringDecoder.decode(byteArrayOf(), 245) + ad.ecpm
                }
            }${ByteStringDecoder.decode(byteArrayOf(), 80)}${
                params?.describe()
            }"
        )
    }

    /**
     * Stays null until setError is called; notifyError reads it.
     */
    var loadFailure: LoadFailure? = null

    fun onLoadStart() = markLoading()

    fun setError(failure: LoadFailure) {
        loadFailure = failure
    }

    /** The load could not even start: report it as finished without an ad. */
    fun notifyError() {
        // With no failure set, orEmpty logs an empty message; onLoadFinished then posts
        // LOAD_FAILED when failedFlag is not set, always posts LOAD_END, and cancels the timer.
        Logger.info(logTag, loadFailure?.summary().orEmpty())
        onLoadFinished()
    }
}
