/*
 * Extension helpers connecting the SDK's ad parameter type to the app's slot info: they check
 * whether a slot's type is in the current native ad, map a platform name onto an AdSource, and
 * turn an AdStatus into the matching status setter.
 */
package ad.config

import ad.loader.request.AdTag
import ad.loader.request.NativeAdConfig
import app.ad.state.AdSlotInfo
import app.log.hub.Logger
import app.util.text.crypt.core.TextCipher
import com.vellafen.api.biz.ad.entity.ad.AdSource
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADParam
import text.cipher.StringCipher

// Evaluated once when this file's class is loaded.
@Suppress("unused")
private val cipherInit = TextCipher.decrypt(byteArrayOf(), 238)

/**
 * False when there is no current native ad; otherwise, whatever containsType reports for this
 * slot.
 */
fun AdSlotInfo.isReadyToShow(): Boolean =
    NativeAdConfig.getInstance().currentNativeAd()?.containsType(this) ?: false

/**
 * A null receiver leaves the name null. Names are compared case-insensitively in order, the first
 * match wins, and a name matching none of them gives UNKNOWN.
 */
fun ADParam?.toAdSource(): AdSource {
    val ap = this
    val pn = ap?.platformName
    return when {
        StringCipher.decrypt(byteArrayOf(), 27).equals(pn, ignoreCase = true) -> AdSource.GDT
        StringCipher.decrypt(byteArrayOf(), 112).equals(pn, ignoreCase = true) -> AdSource.HEAD_LINE
        StringCipher.decrypt(byteArrayOf(), 154).equals(pn, ignoreCase = true) -> AdSource.KUAISHOU
        TextCipher.decrypt(byteArrayOf(), 73).equals(pn, ignoreCase = true) -> AdSource.TOPON
        TextCipher.decrypt(byteArrayOf(), 133).equals(pn, ignoreCase = true) -> AdSource.BAIDU
        StringCipher.decrypt(byteArrayOf(), 33).equals(pn, ignoreCase = true) -> AdSource.SIGMOB
        StringCipher.decrypt(byteArrayOf(), 63).equals(pn, ignoreCase = true) -> AdSource.MTG
        else -> AdSource.UNKNOWN
    }
}

/**
 * Always logs the status first. Any ordinal other than 3, 5 or 8 only logs and leaves the
 * parameter unchanged.
 */
fun ADParam.updateStatus(status: AdStatus) {
    val ap = this
    Logger.info(AdTag.AD_TAG, TextCipher.decrypt(byteArrayOf(), 31), TextCipher.decrypt(byteArrayOf(), 1) + status)
    fun loadSuccess() = ap.setStatusLoadSuccess()
    fun opened() = ap.setStatusOpened()
    fun close() = ap.setStatusClosed()
    // Statuses are matched by their position in AdStatus.
    when (status.ordinal) {
        3 -> loadSuccess()
        5 -> opened()
        8 -> close()
    }
}
