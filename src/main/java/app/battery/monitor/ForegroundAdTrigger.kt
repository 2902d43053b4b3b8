/*
 * Watches activity lifecycle events to show an ad dialog when the app returns after more than 20
 * seconds in the background. onActivityStopped marks an ad as pending and records the time, but
 * only if no ad is already pending; the flag is set only when AppManager reports the app is not in
 * the foreground. onActivityResumed checks both fields and calls showAd only for a
 * FragmentActivity that is also a BaseController, then clears the flag. The dialog reports its
 * outcome to the shared AdStatusHandler, which posts an event for two of the status values.
 */
package app.battery.monitor

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.model3.ResultCallback
import app.ad.dialog.AdDialogFragment
import app.core.util.AppManager
import app.core.util.ReportLogger
import app.cache.debug.EventBroadcaster
import app.common.base.ui.controller.BaseController
import app.text.codec.core.bytes.ByteStringDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import lib.codec.StringDecoder

class ForegroundAdTrigger : Application.ActivityLifecycleCallbacks {

    companion object {
        @JvmField
        val triggerLazy = lazy { ForegroundAdTrigger() }

        init {
            StringDecoder.decode(byteArrayOf(), 19)
        }
    }
    
    /**
     * Wall-clock time of the stop that set adPending; onActivityResumed measures the time away
     * against the 20000 ms threshold from this value.
     */
    @JvmField
    var lastStoppedTime = 0L
    @JvmField
    var adPending = false
    
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {
        ReportLogger.logInfo(
            ByteStringDecoder.decode(byteArrayOf(), 229),
            StringDecoder.decode(byteArrayOf(), 111) + adPending +
                StringDecoder.decode(byteArrayOf(), 24) + (System.currentTimeMillis() - lastStoppedTime)
        )
        // For example, a stop at 100000 and a resume at 125000 gives 25000, which is over 20000,
        // so the ad shows; a resume at 115000 gives 15000, so nothing shows.
        if (adPending && System.currentTimeMillis() - lastStoppedTime > 20000L) {
            if (activity is FragmentActivity) {
                if (activity is BaseController) {
                    showAd(activity)
                }
            }
        }
        // The flag is cleared on every resume, whether or not an ad was shown, so an old
        // background trip never triggers an ad on a later resume.
        adPending = false
    }
    override fun onActivityPaused(activity: Activity) {
    }
    override fun onActivityStopped(activity: Activity) {
        // The guard keeps the timestamp from the first stop while an ad is pending, so later stops
        // do not push the threshold further out.
        if (!adPending) {
            adPending = !AppManager.isAppInForeground()
            lastStoppedTime = System.currentTimeMillis()
        }
    }
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
    
    fun showAd(fragmentActivity: FragmentActivity) {
        ReportLogger.logInfo(StringDecoder.decode(byteArrayOf(), 133), ByteStringDecoder.decode(byteArrayOf(), 254))
        val s = ByteStringDecoder.decode(byteArrayOf(), 85)
        // The same decoded string s is passed to the dialog and also used as the suffix after '#'
        // in its fragment tag.
        val dialog = AdDialogFragment.show(s, false, AdStatusHandler.instance)
        fragmentActivity.supportFragmentManager
            .let {
                // Decodes the tag prefix in place
                val bs = byteArrayOf()
                var i1 = bs.size - 1
                while (i1 >= 1) {
                    val i = i1 - 1
                    bs[i1] = (bs[i1].toInt() xor bs[i].toInt()).toByte()
                    i1 = i
                }
                if (bs.isNotEmpty()) bs[0] = (bs[0].toInt() xor 39).toByte()
                dialog
                    .show(it, "${String(bs, Charsets.UTF_8)}#$s")
            }
    }
    
    private class AdStatusHandler<T> : ResultCallback<Any?> {
        companion object {
            val instance = AdStatusHandler<Any>()
        }
    
        override fun accept(data: Any?) {
            val result = data as AdStatus?
            ReportLogger.logInfo(ByteStringDecoder.decode(byteArrayOf(), 109), StringDecoder.decode(byteArrayOf(), 254) + result)
            // Only ordinals 3 and 4 lead to a broadcast; a null result or any other status is only
            // logged.
            when (result?.ordinal) {
                3 -> EventBroadcaster.shared.post(ByteStringDecoder.decode(byteArrayOf(), 27))
                4 -> EventBroadcaster.shared.post(ByteStringDecoder.decode(byteArrayOf(), 149))
            }
        }
    }
}
