/*
 * Receives AdResult updates for the fragment's top slot. It logs each result, forwards its status
 * to topAdSlot, and closes the host for a few statuses.
 */
package app.flow.ad.ui

import app.model3.ResultCallback
import ad.view.holder.AdResult
import app.lock.watcher.AppStrings
import app.support.codec.xor.bytes.XorDecoder

class AdStatusDispatcher(val presenter: UnlockRedPackFragment) : ResultCallback<Any?> {
    override fun accept(value: Any?) {
        val adResult = value as AdResult
        val logger = AppStrings.strings
        val builder = StringBuilder().append(XorDecoder.decode(byteArrayOf(), 72))
        // 还原混淆字符串
        val bs = byteArrayOf()
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        if (bs.isNotEmpty()) bs[0] = (21 xor bs[0].toInt()).toByte()
        logger.log(builder.append(String(bs, Charsets.UTF_8)).append(':').append(adResult).toString())
        presenter.topAdSlot.accept(adResult.status)
        // Ordinals 4, 6 and 7 close the host. The status is forwarded first, so topAdSlot sees
        // every status, including these, before the close.
        when (adResult.status.ordinal) {
            4, 6, 7 -> {
                UnlockRedPackFragment.closeHost(presenter)
            }

            else -> {
            }
        }
    }
}
