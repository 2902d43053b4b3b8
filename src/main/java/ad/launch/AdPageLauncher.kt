/*
 * Opens a routed dialog for a feed item and, once it returns a result, shows an ad dialog. The
 * route carries the item's route value and request data, and adds the optional value only when it
 * is present. If navigation does not yield a BaseDialogFragment, a message is logged and nothing
 * is shown. Otherwise the ad dialog is shown only if the activity is still resumed, and its result
 * goes to ReportConsumer.
 */
package ad.launch

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.alibaba.android.arouter.launcher.ARouter
import app.di.factory.FeedItem
import com.base.lib.common.dialog.BaseDialogFragment
import app.core.util.ReportLogger
import com.core.common.ui.dialog.ad.AdDialogConfig
import app.ad.dialog.AdDialogFragment
import com.support.text.codec.bytes.ByteStringDecoder
import io.reactivex.rxjava3.kotlin.subscribeBy

object AdPageLauncher {
    init {
        // This runs once, when the object is first accessed. The decoded value is discarded.
        ByteStringDecoder.decode(byteArrayOf(), 142)
    }

    fun openAdPage(activity: FragmentActivity, feedItem: FeedItem) {
        val baseDialogFragment = ARouter.getInstance()
            .build(ByteStringDecoder.decode(byteArrayOf(), 104))
            .withString(ByteStringDecoder.decode(byteArrayOf(), 204), feedItem.routeValue())
            .withString(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 21), feedItem.requestData().toString()).apply {
                if (feedItem.optionalValue().isNotEmpty()) {
                    withString(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 232), feedItem.optionalValue())
                }
            }.navigation() as? BaseDialogFragment

        // Null either when navigation returns nothing or when the result is not a
        // BaseDialogFragment, because the cast uses as?.
        if (baseDialogFragment == null) {
            val tag = ByteStringDecoder.decode(byteArrayOf(), 181)
            // Decode the XOR-chained message bytes
            val bs = byteArrayOf()
            // The loop walks from the end down to index 1. Each byte is combined with its
            // predecessor while that predecessor still holds its stored value, so a forward walk
            // would give different bytes.
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            // Index 0 has no predecessor and is combined with a fixed key instead. The isNotEmpty
            // check keeps an empty array from failing here.
            if (bs.isNotEmpty()) bs[0] = (22 xor bs[0].toInt()).toByte()
            ReportLogger.logInfo(tag, String(bs))
            return
        }

        baseDialogFragment.showForResult(activity.supportFragmentManager, baseDialogFragment.tag).subscribeBy {
            // Leaving early when the activity is destroyed, finishing or not resumed avoids
            // starting a fragment transaction on an inactive activity.
            if (activity.isDestroyed || activity.isFinishing ||
                activity.lifecycle.currentState != Lifecycle.State.RESUMED
            ) return@subscribeBy

            // Decode the XOR-chained ad unit bytes
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            if (bs.isNotEmpty()) bs[0] = (183 xor bs[0].toInt()).toByte()
            val adUnitId = String(bs)

            // The fragment tag is a decoded prefix followed by the ad unit id. The empty
            // subscribe() ignores the emitted value, because ReportConsumer receives the outcome.
            AdDialogFragment.newInstance(
                AdDialogConfig(adUnitId, true, false, false), ReportConsumer
            ).showForResult(
                activity.supportFragmentManager,
                oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 123) + adUnitId
            ).subscribe()
        }
    }
}
