/*
 * Shows an ad dialog on an activity and broadcasts item events as a string map. showDialog checks,
 * in order, that the context is a FragmentActivity, that it is not destroyed or finishing, and
 * that it is resumed. It returns at the first check that fails, so only an activity passing all
 * three gets the fragment. Results from the dialog go to LaunchEventLogger, which writes them to
 * ReportLogger.
 */
package app.session.state

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import app.ad.dialog.AdDialogConfig
import app.ad.dialog.AdDialogFragment
import app.cache.debug.EventBroadcaster
import app.core.util.ReportLogger
import app.model3.ResultCallback
import app.security.strings.StringDecoder
import app.session.model.ItemInfo
import core.strings.StringCodec

object ConsentDialogLauncher {

    // Decoded once when the object is loaded; the value is not kept.
    init {
        StringCodec.decode(byteArrayOf(), 71)
    }

    fun showDialog(context: Context) {
        if (context !is FragmentActivity) {
            ReportLogger.logInfo(
                StringDecoder.decode(byteArrayOf(), 217),
                StringDecoder.decode(byteArrayOf(), 2) + context + StringDecoder.decode(byteArrayOf(), 87),
            )
            // A context that is not an activity is only logged, and no dialog is shown.
            return
        }
        if (context.isDestroyed || context.isFinishing) return
        // Any state below RESUMED, such as STARTED during a transition, skips the dialog rather
        // than deferring it.
        if (context.lifecycle.currentState != Lifecycle.State.RESUMED) return

        val tag = "0xa7ba6696dc2c99722b"
        val dialog = AdDialogFragment.newInstance(
            AdDialogConfig(adId = tag,
                isRewarded = true,
                isPreload = false,
                isFullscreen = false),
            LaunchEventLogger
        )

        val fm = context.supportFragmentManager
        // The fragment tag ends with the same adId value that is passed in the config.
        dialog.show(fm, "0xd33794702c5d9b$tag")
    }

    private object LaunchEventLogger : ResultCallback<Any> {
        override fun accept(data: Any) {
            ReportLogger
                .logInfo(
                    StringCodec.decode(byteArrayOf(), 175),
                    "0xd616512122a331913e5531" + StringDecoder.decode(byteArrayOf(), 31) + data
                )
        }
    }

    fun logEvent(item: ItemInfo, source: String) {
        val payload = mutableMapOf<String, String>()
        // A null code is stored as an empty string, so every value in the payload is non-null.
        payload["0x52e360d3a1d4c1f0e1"] = item.code ?: ""
        payload[StringDecoder.decode(byteArrayOf(), 117)] = item.suffix
        payload["0x7e01b9c97088399df5"] = source

        EventBroadcaster.broadcast(StringDecoder.decode(byteArrayOf(), 163), payload)
    }
}
