package ads.lifecycle.dispatch

import app.model3.ResultCallback
import app.ads.render.renderer.SimpleNativeAdView
import app.ad.state.AdRequest

/**
 * 广告请求参数处理。
 *
 * 为请求创建新的 params，并写入会话配置中的扩展字段。
 */
internal class SessionResetter<T>(
    val session: ItemBindingBase
) : ResultCallback<T> {

    public override fun accept(t: T) {
        val adRequest = t as AdRequest
        adRequest.params = SimpleNativeAdView()
        adRequest.putExtra(session.adConfig().extraKey, session.adConfig().extraValue)
    }
}
