/*
 * Adapts a CpuAdContent to the feed's FeedItem, reading every text field from it and wrapping each
 * tag URL in a TagBinder.
 */
package ad.feed.view

import android.view.View
import app.di.factory.FeedItem
import com.app.main.ad.feed.TagBinder
import app.di.factory.ViewBinder
import com.logging.core.android.tagged.ad.AdLogger
import lib.strings.ByteStringDecoder

class CpuAdFeedItem(id: String, val adData: CpuAdContent): FeedItem(id) {
    /**
     * Fields are mapped crosswise: title shows category, brand shows title, author shows date and
     * subtitle shows format.
     */
    override val title: String
        get() = adData.category ?: ""
    override val description: String
        get() = adData.display ?: ""
    override val brand: CharSequence
        get() = adData.title
    override val author: CharSequence
        get() = adData.date
    override val iconUrl: String
        get() = adData.url ?: ""
    override val subtitle: CharSequence
        get() = adData.format
    override val images: List<ViewBinder> =
        adData.tags?.map { TagBinder(it) } ?: emptyList()

    /**
     * Targets that are not a View are ignored; otherwise the SDK is told of the impression before
     * it is logged.
     */
    override fun recordImpression(target: Any?) {
        val adView = target as? View ?: return
        adData.cpuData.onImpression(adView)
        AdLogger
            .getLogger(ByteStringDecoder.decode(byteArrayOf(), 156))
            .log(ByteStringDecoder.decode(byteArrayOf(), 65))
    }

}
