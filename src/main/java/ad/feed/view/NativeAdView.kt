/*
 * Wires NativeItemSource into BaseCpuAdLoader as its page source, passing the scene key, context
 * and app key through unchanged.
 */
package ad.feed.view

import android.content.Context
import app.di.factory.NetworkServices

internal class NativeAdView(
    sceneKey: String,
    context: Context,
    appKey: String,
) : BaseCpuAdLoader(sceneKey, context, appKey) {
    override val delegate: NetworkServices.PageApi = NativeItemSource()
}
