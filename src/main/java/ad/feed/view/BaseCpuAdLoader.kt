/*
 * Turns pages from a content-feed SDK into PostData items. Each fetchPageItems call sets up the
 * shared CpuFeedLoader with the current font size and asks it to load the next page index. It then
 * registers a CpuFeedRequest in the loader's pending list and maps the list that request emits
 * into CpuAdContent objects. Each item carries a FontSizeConsumer, so an impression updates the
 * font size that the next request sends.
 */
package ad.feed.view

import android.content.Context
import app.di.factory.NetworkServices
import app.di.factory.PostData
import app.di.factory.StatusRecord
import ad.cpu.feed.CpuFeedLoader
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.util.crypt.text.StringDecoder
import lib.strings.ByteStringDecoder
import io.reactivex.rxjava3.core.Observable

abstract class BaseCpuAdLoader(val placeId: String, val context: Context, val appId: String) : NetworkServices.PageApi {

    /**
     * Created on first use and then kept for this loader's whole life. fetchPageItems reads its
     * font size and page counter, and FontSizeConsumer writes the font size.
     */
    val requestLazy = lazy {
        CpuFeedLoader(context, appId)
    }

    /**
     * -1 means the channel id is not resolved yet. With an empty placeId it stays -1, is checked
     * again on every call and is sent as the channel id.
     */
    var cachedValue: Int = -1

    // The channel list this loader's pages belong to.
    abstract val delegate: NetworkServices.PageApi

    override fun fetchPages(): Observable<List<StatusRecord>> {
        return (this as NativeAdView).delegate.fetchPages()
    }

    override fun fetchPageItems(page: Int, pageSize: Int): Observable<List<PostData>> {
        val loader = requestLazy.value
        val boolean = cachedValue == -1
        if (boolean) {
            // For placeId "1001" the channel becomes 1001, and later calls skip the parse.
            if (placeId.isNotEmpty()) {
                // A place id that is not a number falls back to channel 1022
                cachedValue = placeId.toIntOrNull() ?: 1022
            }
        }
        val adId = cachedValue

        // The font size applied here is whatever the last FontSizeConsumer set, so a change only
        // affects requests made after that impression.
        val builder = CPUAdRequest.Builder()
        builder.setLpFontSize(loader.levelFontSize)
        builder.setDownloadAppConfirmPolicy(1)
        // The parameters and the 10-second timeout are set before loadAd, so this load uses them.
        loader.cpuManager().setRequestParameter(builder.build())
        loader.cpuManager().setRequestTimeoutMillis(10000)
        val request = CpuFeedLoader.CpuFeedRequest()
        // Pre-incremented, so each call asks for the index after the previous one; a loader
        // starting at 0 requests 1 first.
        val pageIndex = ++loader.pageIndex
        loader.cpuManager().loadAd(pageIndex, adId, true)
        // The request is added while holding the list's own lock, so other code that locks the
        // same list sees a consistent list.
        synchronized(loader.pendingRequests) {
            loader.pendingRequests.add(request)
        }
        loader.logger
            .debug(StringDecoder.decode(byteArrayOf(), 175) + request.hashCode())

        return request
            .map { list ->
                val adList = list.filter {
                    it.type != StringDecoder.decode(byteArrayOf(), 43)
                }

                return@map adList.map {
                    val data = it
                    val content = CpuAdContent()
                    content.cpuData = data
                    content.contentClickUrl = data.contentClickUrl
                    val imageUrls = data.imageUrls
                    val smallImageUrls = data.smallImageUrls
                    // Tags hold image URLs: three small images if there are more than two,
                    // otherwise the first large image, otherwise the thumbnail. With two small
                    // images and one large image, tags is just the large image.
                    when {
                        !smallImageUrls.isNullOrEmpty() && smallImageUrls.size > 2 -> {
                            content.tags = listOf(
                                smallImageUrls[0],
                                smallImageUrls[1],
                                smallImageUrls[2]
                            )
                        }
                        !imageUrls.isNullOrEmpty() -> {
                            content.tags = listOf(imageUrls[0])
                        }
                        else -> {
                            content.tags = listOf(data.thumbUrl)
                        }
                    }
                    content.title = data.title

                    when (data.type) {
                        StringDecoder.decode(byteArrayOf(), 31) -> {
                            content.format = data.brandName?.takeIf { it.isNotEmpty() }
                                ?: ByteStringDecoder.decode(byteArrayOf(), 178)
                            content.date =
                                StringDecoder.decode(byteArrayOf(), 221)
                            content.category = StringDecoder.decode(byteArrayOf(), 232)
                        }
                        StringDecoder.decode(byteArrayOf(), 9) -> {
                            content.format = data.author
                            content.date = data.updateTime
                            content.category = ByteStringDecoder.decode(byteArrayOf(), 59)
                        }
                        StringDecoder.decode(byteArrayOf(), 250) -> {
                            content.format = data.author
                            content.date = data.updateTime
                            content.category = StringDecoder.decode(byteArrayOf(), 100)
                        }
                        ByteStringDecoder.decode(byteArrayOf(), 71) -> {
                            content.format = data.author
                            content.date = data.updateTime
                            content.category = ByteStringDecoder.decode(byteArrayOf(), 29)

                        }
                    }
                    // The date line is always left blank, whatever the type set above
                    content.date = ""

                    // On impression, this refreshes the loader's font size from the reading
                    // settings for later requests.
                    content.impressionConsumer = FontSizeConsumer(this)
                    return@map content
                }
            }
    }
}
