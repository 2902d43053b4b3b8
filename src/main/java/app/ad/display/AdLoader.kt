/*
 * Routes ad placements into a caller's container (banner, feed, home native) or a full-screen
 * dialog (interstitial, reward video), reporting outcomes as AdStatus values. Container requests
 * go to AdLoaderImpl with a host built around the container, and EventConsumer unwraps each
 * AdResult into its status. Dialog requests turn AdCallback events into logged statuses, or skip
 * the dialog when AppProxy reports started.
 */
package app.ad.display

import android.view.ViewGroup
import app.cache.debug.EventBroadcaster
import app.cache.debug.AppProxy
import ad.loader.request.AdLoaderImpl
import ad.loader.request.NativeAdConfig
import app.ui.host.HostFactory
import app.sdk.ui.view.dialog.ad.AdDialogConfig
import app.ad.dialog.AdDialogFragment
import app.text.codec.core.impl.StringDecoder
import app.ui.base.widget.debug.log.AdLogger
import androidx.lifecycle.LifecycleOwner
import base.text.ByteStringDecoder
import support.widget.creator.DefaultNativeAdRenderer
import androidx.fragment.app.FragmentManager
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlin.random.Random

object AdLoader {
    @JvmField
    var requestCount = 0

    /**
     * The default binding builds a new renderer per call. EventConsumer casts each delivered value
     * to AdResult and passes only its status, so callback receives statuses, not results.
     */
    fun showBanner(placementId: String, container: ViewGroup, scene: LifecycleOwner, binding: DefaultNativeAdRenderer = DefaultNativeAdRenderer(), callback: (Any?) -> Unit) {
        AdLoaderImpl.instance.loadSized(
            placementId, HostFactory.createHost(container), scene, binding,
            consumer = EventConsumer<Any?>(callback)
        )
    }

    /**
     * Each overridden event logs one line and forwards exactly one matching AdStatus, so callback
     * runs once per event the dialog raises.
     */
    fun loadInterstitial(placementId: String, scenes: FragmentManager, callback: (AdStatus) -> Unit) {
        val adCallback = object : AdEventAdapter() {
            override fun onNormal() {
                AdLogger.getLogger(StringDecoder.decode(byteArrayOf(), 215)).log(ByteStringDecoder.decode(byteArrayOf(), 113))
                callback.invoke(AdStatus.NORMAL)
            }
            override fun onLoadEnd() {
                AdLogger.getLogger(StringDecoder.decode(byteArrayOf(), 215)).log(StringDecoder.decode(byteArrayOf(), 216))
                callback.invoke(AdStatus.LOAD_END)
            }
            override fun onClick() {
                AdLogger.getLogger(StringDecoder.decode(byteArrayOf(), 215)).log(ByteStringDecoder.decode(byteArrayOf(), 93))
                callback.invoke(AdStatus.CLICK)
            }
            override fun onClose() {
                AdLogger.getLogger(StringDecoder.decode(byteArrayOf(), 215)).log(StringDecoder.decode(byteArrayOf(), 90))
                callback.invoke(AdStatus.CLOSE)
            }
            override fun onError(message: String) {
                // The error text reaches only the log; callback receives ERROR without the
                // message.
                AdLogger.getLogger(StringDecoder.decode(byteArrayOf(), 215)).log(StringDecoder.decode(byteArrayOf(), 47) + message)
                callback.invoke(AdStatus.ERROR)
            }
            override fun onLoadSuccess() {
                AdLogger.getLogger(StringDecoder.decode(byteArrayOf(), 215)).log(StringDecoder.decode(byteArrayOf(), 32))
                callback.invoke(AdStatus.LOAD_SUCCESS)
            }
            override fun onReward() {
                AdLogger.getLogger(StringDecoder.decode(byteArrayOf(), 215)).log(StringDecoder.decode(byteArrayOf(), 121))
                callback.invoke(AdStatus.REWARD)
            }
        }

        val shouldSkip = AppProxy.isStarted()
        if (shouldSkip) {
            EventBroadcaster.send(StringDecoder.decode(byteArrayOf(), 151))
        }
        NativeAdConfig.getInstance().findNativeAd(placementId)?.type
        if (shouldSkip) {
            // Skipped: report the reward and close right away
            adCallback.onReward()
            // onReward fires before onClose, so callback sees REWARD then CLOSE, and the return
            // means no dialog is ever created.
            adCallback.onClose()
            return
        }

        val config = AdDialogConfig(placementId, true, false, true)
        val dialog = AdDialogFragment.newInstance(config, AdCallbackConsumer<Any?>(adCallback))
        // Decodes the tag prefix in place
        val bytes = byteArrayOf()
        // Walks from the last index down to 1 so each XOR uses its left neighbour before that
        // neighbour changes. Example: [1,2,3] becomes [1,3,1], then index 0 gives 39 xor 1 = 38,
        // so [38,3,1].
        for (index in bytes.size - 1 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        if (bytes.isNotEmpty()) bytes[0] = (39 xor bytes[0].toInt()).toByte()
        // The tag is the converted prefix followed by a random integer from 1 to 100 inclusive,
        // such as prefix plus 57.
        dialog.show(scenes, String(bytes, Charsets.UTF_8) + (1..100).random(Random.Default))
    }

    /**
     * Same dialog path as interstitials; the reward arrives as a REWARD status.
     */
    fun showRewardVideo(placementId: String, scenes: FragmentManager, callback: (AdStatus) -> Unit) =
        loadInterstitial(placementId, scenes, callback)

    /**
     * The forwarded status is cast to AdStatus; a null or non-AdStatus status makes the cast
     * throw.
     */
    fun showFeed(placementId: String, container: ViewGroup, scene: LifecycleOwner, callback: (AdStatus) -> Unit) =
        showBanner(placementId, container, scene) { callback(it as AdStatus) }

    fun loadHomeNative(placementId: String, container: ViewGroup, scene: LifecycleOwner, callback: (AdStatus) -> Unit) =
        showFeed(placementId, container, scene, callback)

    /**
     * Both showBanner overloads erase to one JVM signature because each lambda is a Function1, so
     * this one needs its own JVM name.
     */
    @JvmName("showBannerForStatus")
    fun showBanner(placementId: String, container: ViewGroup, scene: LifecycleOwner, binding: DefaultNativeAdRenderer = DefaultNativeAdRenderer(), callback: (AdStatus) -> Unit) =
        showBanner(placementId, container, scene, binding) { callback(it as AdStatus) }
}
