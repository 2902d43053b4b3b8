/*
 * Bundles a native ad's identifiers, view, layout type, tracking URLs and display text; size,
 * container mapping and click listener are set later through mutable fields and the setters.
 */
package ad.view.holder

import ad.core.function.Transformer
import android.graphics.Bitmap
import app.ad.log.NativeAdClickListener
import android.view.View
import android.view.ViewGroup

data class AdCard(
    val adType: Int,
    val placementId: String,
    val requestId: String,
    val adView: View,
    val layoutType: Int,
    val trackingUrls: List<String>?,
    val title: String,
    val description: String,
    val icon: Bitmap?
) {
    /**
     * Declared outside the constructor, so these fields are left out of equals, hashCode and copy.
     */
    var containerViews: Transformer<ViewGroup, List<View>>? = null
    var width: Int = 0
    var height: Int = 0
    var clickListener: View.OnClickListener? = null

    @Suppress("UNCHECKED_CAST")
    fun setAdView(views: app.model3.ResultCallback2<*, *>) {
        // Only the Transformer class is checked at runtime, not its type arguments; any other
        // argument type throws ClassCastException.
        containerViews = views as Transformer<ViewGroup, List<View>>
    }

    fun setClickListener(listener: NativeAdClickListener) {
        clickListener = listener
    }
}
