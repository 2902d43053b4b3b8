/*
 * Declares the ad loading contract: fetching a placement, toggling sound, submitting a request
 * bound to a host, and checking readiness. The companion returns the single AdLoaderImpl, so
 * callers can reach the implementation through the interface name.
 */
package ad.loader.request

import app.model3.ResultCallback
import app.ui.host.callback.Host
import app.ui.host.callback.HostCallback
import ad.view.holder.AdResult
import app.ad.state.AdRequest

/**
 * 广告加载接口。
 */
interface AdLoader {
    /**
     * 获取广告
     */
    fun fetchAd(adPlacementId: String, callback: ResultCallback<AdResult>): Boolean

    /**
     * 静音设置
     */
    fun setSoundEnabled(enabled: Boolean): Boolean

    /**
     * 提交广告请求
     *
     * @param request    广告请求参数
     * @param adHost     宿主
     * @param callback   请求结果回调
     * @return 宿主回调
     */
    fun submitRequest(
        request: AdRequest,
        adHost: Host,
        callback: ResultCallback<AdResult>
    ): HostCallback?

    /**
     * 广告就绪
     */
    fun isReady(placementId: String): Boolean

    companion object {
        /**
         * Both accessors return the same lazily created object.
         */
        fun getInstance(): AdLoaderImpl = AdLoaderImpl.instance

        fun instance(): AdLoaderImpl = AdLoaderImpl.instance
    }
}
