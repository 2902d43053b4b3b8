/*
 * Wraps one native ad parameter for a slot as a renderer that builds a displayable card.
 * createLayoutParams fetches native data, maps its render type to a number, uses the supplied view
 * or builds a video or image view, sizes the card from dp parameters, and keeps it through a soft
 * reference so later calls reuse it while memory allows. isEnabled reports the show once per
 * wrapper and removes the wrapper from the shared registry's placement list. destroy clears the
 * cache entry and, when the slot is ready to show, drops the card and closes or unlocks the
 * parameter depending on whether a show happened.
 */
package app.ad.log

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.media.MediaObserver
import androidx.media2.common.MediaMetadata
import androidx.media2.common.UriMediaItem
import androidx.media2.player.MediaPlayer
import androidx.media2.widget.VideoView

import com.vellafen.api.biz.ad.entity.ad.AdSource
import com.vellafen.apiimpl.ad.widget.AdImageView
import com.vimedia.ad.common.ADParam

import java.lang.ref.SoftReference
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.random.Random

import app.ad.core.AdLog
import ad.view.holder.AdCard
import app.ad.state.AdSlotInfo
import app.log.hub.info
import ad.render.template.AdRenderer
import ad.adapter.AdEventAdapter
import ad.config.AdHelper
import app.ad.render.registry.AdManager
import app.media.player.PreparedCallback
import androidx.lifecycle.LifecycleOwner
import ad.cache.loader.AdCacheManager
import app.sdk.nativead.NativeDataProvider
import app.util.codec.ByteStringDecoder
import app.util.text.StringDecoder

class NativeAdWrapper(
    private val adSlotInfo: AdSlotInfo,
    val adParam: ADParam
) : AdRenderer() {
    val adId = adParam.id
    val ecpm = adParam.ecpm
    /**
     * Set only by the first isEnabled call; destroy and loadingFlag read it.
     */
    private val shownFlag = AtomicBoolean(false)
    private val logTag = StringDecoder.decodeString(
        byteArrayOf(), 167
    ) + adSlotInfo.adType + ']'
    /**
     * A soft reference lets the card be collected under memory pressure, after which
     * createLayoutParams builds a new one.
     */
    private var cachedCard: SoftReference<AdCard>? = null

    override val type: String get() {
        return adSlotInfo.type
    }

    override fun isEnabled(): Boolean {
        // compareAndSet makes only the first call, even across threads, fire the show callbacks
        // and the registry removal; later calls just return true.
        if(shownFlag.compareAndSet(false, true)) {
            AdLog.info(logTag, ByteStringDecoder.decodeString(byteArrayOf(), 129))
            adParam.onSelfShow()
            adParam.onADShow()
            val registry = AdManager.sharedRegistry.getRegistry()
            val placementId = adSlotInfo.placementId
            // The placement list may be missing or empty, in which case nothing is removed.
            val adRenderers = registry.adsByPlacement[placementId]
            if (!adRenderers.isNullOrEmpty()) {
                adRenderers.remove(this)
            }
        }
        return true
    }

    override fun createLayoutParams(
        context: Context,
        positionName: String,
        sceneState: LifecycleOwner?,
        eventAdapter: AdEventAdapter
    ): AdCard {
        // A cached card is returned as is, so positionName, sceneState and eventAdapter from later
        // calls are not applied to it.
        cachedCard?.get()?.let {
            return it
        }

        val adCacheManager = AdCacheManager.instance
        // Missing native data throws before anything is cached, so the next call tries again.
        val nativeAdData = NativeDataProvider.getInstance().getNativeData(adParam)
            ?: throw Exception(StringDecoder.decodeString(byteArrayOf(), 227))
        adParam.positionName = (positionName)

        // Only the three matched values give 1 to 3; any other value, null included, gives 4, and
        // only 3 produces a video view below.
        val type = when (nativeAdData.renderType) {
            ByteStringDecoder.decodeString(byteArrayOf(), 165) -> 1
            ByteStringDecoder.decodeString(byteArrayOf(), 72) -> 2
            ByteStringDecoder.decodeString(byteArrayOf(), 34) -> 3
            else -> 4
        }

        var adView: View? = nativeAdData.o0OOOOoO()
        if (adView == null) {
            AdLog.info(logTag, StringDecoder.decodeString(byteArrayOf(), 21))
            // Without a ready-made view, build one from a random image of the ad
            val url = nativeAdData.mImageList?.randomOrNull(Random.Default) ?: ""
            if (type == 3) {
                val videoView = VideoView(context)
                adView = videoView
                val metadata = MediaMetadata.Builder()
                    .putString("android.media.metadata.TITLE", "Video")
                    .build()
                val mediaItem = UriMediaItem.Builder(Uri.parse(url))
                    .setMetadata(metadata)
                    .build()
                val player = MediaPlayer(context)
                videoView.setPlayer(player)
                player.setMediaItem(mediaItem)
                // Preparation is asynchronous; PreparedCallback runs on a newly created
                // single-thread executor once the future completes.
                player.prepare().addListener(PreparedCallback(player), Executors.newSingleThreadExecutor())
                // Without a lifecycle owner no observer is added to the player.
                sceneState?.lifecycle?.addObserver(MediaObserver(player))
            } else {
                val imageView = AdImageView(context)
                adView = imageView
                imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                imageView.imageUrl = url
            }
        }

        // MTG media views are detached from their parent and wrapped in a RelativeLayout
        val source = AdHelper.getAdSource(adParam)
        if (source == AdSource.MTG) {
            val layout = RelativeLayout(context)
            // Android's addView throws if the child still has a parent, so the old parent is
            // cleared first; this removes every child of that parent, not only adView.
            val parent = adView.parent
            if (parent is ViewGroup) {
                parent.removeAllViews()
            }
            layout.addView(adView)
            adView = layout
        }

        val adCard = AdCard(
            adParam.id,
            nativeAdData.ooOoO000() ?: "",
            nativeAdData.o0OoOoOO() ?: "",
            adView,
            type,
            nativeAdData.mImageList,
            nativeAdData.oOO0o0O() ?: StringDecoder.decodeString(byteArrayOf(), 149) ,
            nativeAdData.mIconUrl ?: "",
            nativeAdData.mLogoBitmap
        )
        // A missing or non-numeric value gives 0, while a non-String value fails the cast with
        // ClassCastException.
        val height = adParam.params[StringDecoder.decodeString(byteArrayOf(), 187)]?.let {
            (it as String).toFloatOrNull()
        } ?: 0.0f
        val width = adParam.params[ByteStringDecoder.decodeString(byteArrayOf(), 173)]?.let {
            (it as String).toFloatOrNull()
        } ?: 0.0f

        // dp to px
        adCard.height = (Resources.getSystem().displayMetrics.density * height + 0.5f).toInt()
        // toInt truncates, so adding 0.5 rounds to nearest: density 3.0 and width 50.3 give 150.9
        // + 0.5 = 151.4, stored as 151.
        adCard.width = (Resources.getSystem().displayMetrics.density * width + 0.5f).toInt()
        AdLog.info(logTag,
            StringDecoder.decodeString(byteArrayOf(), 61)
                .plus(type)
                .plus(StringDecoder.decodeString(byteArrayOf(), 135))
                .plus(height).plus(ByteStringDecoder.decodeString(byteArrayOf(), 107))
                .plus(width))

        adCard.setAdView(NativeAdRenderer(nativeAdData))
        adCard.setClickListener(NativeAdClickListener(eventAdapter))

        // The card is cached only after it was fully built and wired.
        cachedCard = SoftReference(adCard)
        return adCard
    }


    fun destroy() {
        this.attachment = null
        val adCacheManager = AdCacheManager.instance
        adCacheManager.cache.put(adParam.id, null)
        // When the slot is not ready to show, the cached card and the parameter status are left
        // untouched.
        if (AdHelper.isReadyToShow(this.adSlotInfo)) {
            this.cachedCard = null
            AdLog.info(tag = this.logTag,
                msg = StringDecoder.decodeString(byteArrayOf(), 225) + this.shownFlag.get())
            // A shown ad is marked closed; an unshown one has its lock status reset to 0.
            if (this.shownFlag.get()) {
                this.adParam.setStatusClosed()
            } else {
                adParam.setLockStatus(0);
            }
        }
    }

    /**
     * createdAt, nativeAd and adInfo all return the same adParam.
     */
    val createdAt: ADParam get() = adParam

    val nativeAd: ADParam get() = adParam

    val adInfo: ADParam get() = adParam

    /**
     * Returns the ecpm captured at construction.
     */
    val failedFlag: Int get() = ecpm

    /**
     * True once isEnabled has run at least once.
     */
    val loadingFlag: Boolean get() = shownFlag.get()

    /**
     * Same effect as destroy.
     */
    fun dispose() = destroy()
}
