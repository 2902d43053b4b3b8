/*
 * Forwards ad calls to a held AdLoader delegate and reports failure itself while no delegate is
 * held: fetchAd and submitRequest send an ERROR AdResult to the callback, and the other calls
 * return false. The showInfo, splashInfo, loadSized, showBanner, loadAd and show overloads each
 * wrap their arguments into an AdRequest and a Host and end in submitRequest, which is the one
 * place requests are delegated. The only exception is show with a null activity, which returns
 * early. The preload helpers go through preFetchAd into fetchAd with an empty callback. A delegate
 * must be held before any request can succeed.
 */
package ad.loader.request

import android.app.Activity
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import app.ad.state.AdSlotList
import app.model3.TaggedValue
import app.service.ValueHolder
import app.model3.ResultCallback
import app.ui.host.ActivityHost
import app.ui.host.ViewGroupHost
import app.ui.host.callback.Host
import app.ui.host.callback.HostCallback
import ad.view.holder.AdResult
import app.ad.state.AdRequest
import app.ads.nativead.view.AdViewCreator
import app.util.text.codec.bytes.ByteStringDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import androidx.lifecycle.LifecycleOwner
import support.strings.StringDecoder

/**
 * 广告加载器。
 *
 * 将请求转交给已设置的 [AdLoader] 实现；尚未设置时直接回调错误。
 */
class AdLoaderImpl : ValueHolder<AdLoader>(), AdLoader {

    companion object {
        /**
         * There is one process-wide object, created on first access. Kotlin's default synchronized
         * lazy mode gives concurrent first callers the same object.
         */
        val instance: AdLoaderImpl by lazy {
            AdLoaderImpl()
        }

        /**
         * With JvmStatic and JvmName, Java can call AdLoaderImpl.obtain() directly instead of
         * going through Companion.
         */
        @JvmStatic
        @JvmName("obtain")
        fun getInstance(): AdLoaderImpl = instance
    }

    fun showInfo(
        adId: String,
        bannerAdView: ViewGroup,
        sceneState: LifecycleOwner,
        callback: ResultCallback<AdResult>
    ): HostCallback? {
        // For the banner path, the container is wrapped as a ViewGroupHost.
        return submitRequest(AdRequest(adId, sceneState), ViewGroupHost(bannerAdView), callback)
    }

    fun showInfo(
        adId: String,
        adHost: Host,
        sceneState: LifecycleOwner,
        configure: ResultCallback<AdRequest>,
        callback: ResultCallback<AdResult>
    ): HostCallback? {
        // Because configure runs before submitRequest, every field it sets on the request is
        // visible to the delegate.
        val request = AdRequest(adId, sceneState)
        // 提交前交给调用方补充请求参数
        configure.accept(request)
        return submitRequest(
            request,
            adHost,
            callback)
    }

    fun splashInfo(
        adId: String,
        activity: Activity,
        sceneState: LifecycleOwner,
        callback: ResultCallback<AdResult>
    ): HostCallback? {
        // For the splash path, the activity itself is the host.
        return submitRequest(
            AdRequest(adId, sceneState),
            ActivityHost(activity),
            callback)
    }

    fun showInfo(
        adId: String,
        adHost: Host,
        sceneState: LifecycleOwner? = null,
        mediaView: AdViewCreator? = null,
        mediaAspect: Int = 320,
        mediaIndex: Int = 0,
        callback: ResultCallback<AdResult>
    ): HostCallback? {
        // Aspect and index are assigned in apply because they are set as properties here, not
        // passed to the constructor. With the defaults, the request carries aspect 320 and index
        // 0.
        return submitRequest(
            AdRequest(adId, sceneState, mediaView).apply {
                this.mediaAspect = mediaAspect
                this.mediaIndex = mediaIndex
            },
            adHost,
            callback)
    }

    /**
     * 获取广告
     */
    override fun fetchAd(adPlacementId: String, callback: ResultCallback<AdResult>): Boolean {
        AdTag.info(
            ByteStringDecoder.decode(byteArrayOf(), 56),
            StringDecoder.decode(byteArrayOf(), 77) + adPlacementId
        )
        // Without a delegate, the callback gets an ERROR result built from a new AdRequest that
        // holds only the placement id, and false is returned. The log above runs in both cases.
        if (value == null) {
            callback.accept(AdResult(AdRequest(adPlacementId), AdStatus.ERROR, ByteStringDecoder.decode(byteArrayOf(), 64)))
            return false
        }
        return value!!.fetchAd(adPlacementId, callback)
    }

    fun preFetchAd(placementId: String): Boolean {
        // This is a warm-up fetch whose result is dropped by an empty callback, so only the
        // Boolean return reports anything.
        return fetchAd(placementId, ResultCallback { })
    }

    /**
     * 静音设置
     */
    override fun setSoundEnabled(enabled: Boolean): Boolean {
        // Without a delegate, this only logs and returns false.
        return if (value == null) {
            AdTag.info(StringDecoder.decode(byteArrayOf(), 202), ByteStringDecoder.decode(byteArrayOf(), 182))
            false
        } else {
            value!!.setSoundEnabled(enabled)
        }
    }

    /**
     * 提交广告请求
     *
     * @param request    广告请求参数
     * @param host     宿主
     * @param callback   请求结果回调
     * @return 宿主回调
     */
    override fun submitRequest(
        request: AdRequest,
        host: Host,
        callback: ResultCallback<AdResult>
    ): HostCallback? {
        AdTag.info(
            ByteStringDecoder.decode(byteArrayOf(), 28),
            ByteStringDecoder.decode(byteArrayOf(), 223) + request)
        // Unlike fetchAd, the error result reuses the caller's request. Null is returned, so the
        // caller gets no HostCallback.
        if (value == null) {
            callback.accept(AdResult(request, AdStatus.ERROR, ByteStringDecoder.decode(byteArrayOf(), 66)))
            return null
        }
        // The caller's callback is wrapped in a new ResultCallback that passes each result on
        // unchanged.
        return value!!.submitRequest(request, host, ResultCallback { adResult ->
            callback.accept(adResult)
        })
    }

    /**
     * 广告就绪
     */
    override fun isReady(adPlacementId: String): Boolean {
        // Without a delegate, readiness is reported as false after logging.
        return if (value == null) {
            AdTag.info(StringDecoder.decode(byteArrayOf(), 86), StringDecoder.decode(byteArrayOf(), 173))
            false
        } else {
            value!!.isReady(adPlacementId)
        }
    }

    /**
     * Calling the object as a function returns the object itself.
     */
    operator fun invoke(): AdLoaderImpl = this

    /** The ad config's load result: success once the placements are known. */
    val ready: LiveData<TaggedValue<AdSlotList>>
        get() = NativeAdConfig.getInstance().slotList

    fun loadSized(
        placementId: String,
        host: Host,
        owner: LifecycleOwner? = null,
        viewCreator: AdViewCreator? = null,
        mediaAspect: Int = 320,
        mediaIndex: Int = 0,
        callback: ResultCallback<in AdResult>
    ): HostCallback? {
        // The callback accepts any supertype of AdResult, so it is adapted into a
        // ResultCallback<AdResult> before reaching showInfo.
        return showInfo(placementId, host, owner, viewCreator, mediaAspect, mediaIndex, ResultCallback { callback.accept(it) })
    }

    /**
     * This overload is generic over the view creator and forwards with the default aspect 320 and
     * index 0.
     */
    fun <T : AdViewCreator> loadSized(
        placementId: String,
        host: Host,
        owner: LifecycleOwner?,
        viewCreator: T?,
        consumer: ResultCallback<in AdResult>
    ): HostCallback? = loadSized(placementId, host, owner, viewCreator, callback = consumer)

    /**
     * T erases to AdViewCreator, so this overload has the same JVM signature as the generic one,
     * and JvmName keeps them apart.
     */
    @JvmName("loadSizedForStatus")
    fun loadSized(
        placementId: String,
        host: Host,
        owner: LifecycleOwner?,
        viewCreator: AdViewCreator? = null,
        adStatusConsumer: ResultCallback<in AdResult>
    ): HostCallback? = loadSized(placementId, host, owner, viewCreator, callback = adStatusConsumer)

    /**
     * The Kotlin function is wrapped into a ResultCallback before forwarding.
     */
    @JvmName("loadSizedForState")
    fun loadSized(
        placementId: String,
        host: Host,
        owner: LifecycleOwner?,
        viewCreator: AdViewCreator?,
        onAdStateChanged: (AdResult) -> Unit
    ): HostCallback? = loadSized(placementId, host, owner, viewCreator, callback = ResultCallback { onAdStateChanged(it) })

    fun showBanner(placementId: String, container: ViewGroup, activity: Any?, callback: ResultCallback<in AdResult>): HostCallback? {
        // If activity is not a LifecycleOwner, the request still goes ahead with a null owner
        // instead of failing.
        return loadSized(placementId, ViewGroupHost(container), activity as? LifecycleOwner, callback = callback)
    }

    /** Plays a full-screen ad in [host]; [onEnd] runs once the ad is closed or fails. */
    fun loadAd(
        placementId: String,
        host: Host,
        owner: LifecycleOwner?,
        callback: ResultCallback<in AdResult>,
        onEnd: () -> Unit
    ): HostCallback? {
        // The callback always sees the result first.
        return loadSized(placementId, host, owner, callback = ResultCallback { result ->
            callback.accept(result)
            // onEnd runs on each CLOSE or ERROR result, while other statuses reach only the
            // callback.
            if (result.status == AdStatus.CLOSE || result.status == AdStatus.ERROR) onEnd()
        })
    }

    /**
     * Same as preFetchAd.
     */
    fun loadDefaultAd(placementId: String): Boolean = preFetchAd(placementId)

    /**
     * Same as preFetchAd.
     */
    fun preload(placementId: String): Boolean = preFetchAd(placementId)

    /** Shows a full-screen ad over [activity]. */
    fun show(placementId: String, activity: Activity?, owner: LifecycleOwner?, callback: ResultCallback<in AdResult>): HostCallback? {
        // With a null activity, ERROR goes straight to the callback and null is returned, with no
        // log and no delegate call.
        if (activity == null) {
            callback.accept(AdResult(AdRequest(placementId), AdStatus.ERROR, ""))
            return null
        }
        return loadSized(placementId, ActivityHost(activity), owner, callback = callback)
    }
}
