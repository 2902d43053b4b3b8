/*
 * Turns ad SDK callbacks into status changes. Each listener method logs a line tagged with logTag
 * and the milliseconds since this controller was created, then hands an AdStatus to the inherited
 * postStatus, which delivers it on the main thread. Shown, clicked, impression and closed events
 * always post. The two failure paths post SHOW_FAILED only while readyFlag is false, and onAdError
 * posts ERROR with a reason. close lets a caller post CLOSE with its own reason, while the SDK's
 * onAdClosed leaves the reason at postStatus's default.
 */
package ad.adapter

import app.log.hub.info
import ad.loader.request.AdTag
import ad.sdk.bridge.api.AdError
import ad.sdk.bridge.api.AdGlue
import ad.text.builder.bytes.ByteStringDecoderB
import ad.text.codec.bytes.impl.ByteStringDecoder
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADParam
import textcodec.decode.ByteStringDecoderC

open class AdEventAdapter(val adUnitId: String) : BaseAdController(), AdGlue.EventListener {
    /**
     * Built once at construction from a decoded prefix, adUnitId and a closing bracket, so every
     * log line of one instance carries its unit id; subclasses may override it.
     */
    open val logTag: kotlin.String = ByteStringDecoder.decode(byteArrayOf(), 179) + adUnitId + "]"

    /**
     * Posts CLOSE with the reason given, or with the decoded default when the caller passes none.
     */
    fun close(reason: String = ByteStringDecoder.decode(byteArrayOf(), 231)) {
        val builder = StringBuilder()
            .append(ByteStringDecoderC.decode(byteArrayOf(), 62))
            .append(getElapsedTime())
        AdTag.info(
            logTag,
            ByteStringDecoderB.appendDecoded(byteArrayOf(), 212, builder)
        )
        postStatus(AdStatus.CLOSE, reason)
    }

    fun loadAd(adError: AdError) {
        AdTag.info(
            logTag,
            ByteStringDecoder.decode(byteArrayOf(), 161) + getElapsedTime() +
                ByteStringDecoder.decode(byteArrayOf(), 250) + adError.errorMessage()
        )
        // Failure is reported only while readyFlag is false, so a failure arriving after the ad
        // was marked ready posts no status and is only logged.
        if (!readyFlag.get()) {
            postStatus(AdStatus.SHOW_FAILED)
        }
    }

    override fun onAdClosed(adInfo: ADParam) {
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 207))
            .append(getElapsedTime())
        AdTag.info(
            logTag,
            ByteStringDecoderB.appendDecoded(byteArrayOf(), 121, builder)
        )
        postStatus(AdStatus.CLOSE)
    }

    override fun onAdError() {
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 4))
            .append(getElapsedTime())
        AdTag.info(
            logTag,
            ByteStringDecoderB.appendDecodedText(byteArrayOf(), 76, builder)
        )
        // Errors carry a fixed decoded reason, while the other SDK callbacks pass none.
        postStatus(
            AdStatus.ERROR,
            ByteStringDecoderC.decode(byteArrayOf(), 122)
        )
    }

    override fun onAdShown(adInfo: ADParam) {
        val builder = StringBuilder()
            .append(ByteStringDecoderC.decode(byteArrayOf(), 239))
            .append(getElapsedTime())
        AdTag.info(
            logTag,
            ByteStringDecoderB.appendDecodedText(byteArrayOf(), 12, builder)
        )
        postStatus(AdStatus.SHOW_SUCCESS)
    }

    /**
     * The only callback whose ADParam is nullable; none of the callbacks here read adInfo.
     */
    override fun onAdClicked(adInfo: ADParam?) {
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 94))
            .append(getElapsedTime())
        AdTag.info(
            logTag,
            ByteStringDecoderB.appendDecodedText(byteArrayOf(), 204, builder)
        )
        postStatus(AdStatus.CLICK)
    }

    override fun onAdImpression(adInfo: ADParam) {
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 114))
            .append(getElapsedTime())
        AdTag.info(
            logTag,
            ByteStringDecoderB.appendDecodedText(byteArrayOf(), 86, builder)
        )
        // An impression is reported as REWARD, not as a separate impression status.
        postStatus(AdStatus.REWARD)
    }

    override fun onAdFailedToShow(adInfo: ADParam, adError: AdError?) {
        AdTag.info(
            logTag,
            ByteStringDecoderC.decode(byteArrayOf(), 10) + getElapsedTime() +
                ByteStringDecoderC.decode(byteArrayOf(), 226) + adError?.errorMessage()
        )
        if (!readyFlag.get()) {
            postStatus(AdStatus.SHOW_FAILED)
        }
    }
}
