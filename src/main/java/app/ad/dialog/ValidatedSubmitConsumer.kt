/*
 * Prepares an ad request before it is sent: it sets a full native renderer and adds the dialog's
 * extraKey/extraValue as an extra only when both are non-empty.
 */
package app.ad.dialog

import app.ads.render.renderer.FullNativeRenderer
import app.model3.ResultCallback
import app.ad.sdk.model.load.state.request.AdRequestMeta

class ValidatedSubmitConsumer<T>(private val fragment: AdDialogFragment) : ResultCallback<Any> {
    override fun accept(it:Any) {
        val data = it as AdRequestMeta
        data.nativeRenderer = FullNativeRenderer()
        val key = fragment.getArgs().extraKey
        val value = fragment.getArgs().extraValue
        if (!key.isNullOrEmpty() && !value.isNullOrEmpty()) data.putExtra(key, value)
    }
}
