/*
 * Binds ad-style feed items to RecyclerView rows, filling a subtitle, avatar, title, image and
 * action button from an ItemInfo. onCreateViewHolder inflates the row and wraps it in the inner
 * holder. The holder's bindData fills the views, then passes a ViewBundle of those views to the
 * item's cache callback. The bundle holds five content views, the footer as its only trigger, the
 * adapter's placementId and the root view.
 */
package app.feed.newsitem

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.ui.databinding.BindingAdapter
import app.databinding.item.NewsAdBinding
import com.xuandroidaar.xrnctspark.R
import app.log.image.ImageRequestHandler
import app.session.model.ItemInfo
import app.session.model.ViewBundle
import app.strings.codec.SceneStringDecoder
import common.util.lazy.ext.createLazy
import strings.codec.ByteStringDecoder

class NewsAdAdapter(val placementId: String) : BindingAdapter<ItemInfo>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // The third argument is false because RecyclerView attaches the row itself; attaching here
        // would add it to the parent twice.
        val view = inflater.inflate(R.layout.news_item_news_ad, parent, false)
        return NewsAdViewHolder(view)
    }

    /**
     * Inner, so the lazy bundle can read the adapter's placementId; every binding cast assumes the
     * inflated layout produces NewsAdBinding.
     */
    inner class NewsAdViewHolder(view: View) : BindingViewHolder(view) {

        // Built on first use and handed to the item's callback on every bind
        val lazyData = createLazy {
            ViewBundle(
                views = arrayListOf(
                    (binding as NewsAdBinding).subtitleText,
                    (binding as NewsAdBinding).avatarView,
                    (binding as NewsAdBinding).titleText,
                    (binding as NewsAdBinding).imageView,
                    (binding as NewsAdBinding).actionButton
                ),
                triggers = arrayListOf(
                    (binding as NewsAdBinding).footerText,
                ),
                placementId = placementId,
                root = view.rootView
            )
        }

        /**
         * The cast throws ClassCastException for anything that is not an ItemInfo.
         */
        override fun bindData(data: Any) {
            data as ItemInfo
            // Both branches set visibility because a recycled holder may still hide the subtitle
            // from an earlier item with no code.
            if (data.code.isNullOrEmpty()) {
                (binding as NewsAdBinding).subtitleText.visibility = View.GONE
            } else {
                (binding as NewsAdBinding).subtitleText.visibility = View.VISIBLE
                (binding as NewsAdBinding).subtitleText.text = data.code
            }

            // Uses the first tag as the avatar source, so tags ["a","b"] loads "a"; a null or
            // empty list gives an empty string.
            val gravitarTag = data.tags?.takeIf { it.isNotEmpty() }?.get(0) ?: ""
            ImageRequestHandler.instance.loadWithDefaults(
                (binding as NewsAdBinding).avatarView,
                gravitarTag
            )

            // A null owner falls back to a decoded default title.
            val adTitle = data.owner ?: ByteStringDecoder.decodeString(byteArrayOf(), 161)
            (binding as NewsAdBinding).titleText.text = adTitle

            // The enabled flag picks one of two decoded button labels.
            val buttonText = if (data.enabled)
                SceneStringDecoder.decode(byteArrayOf(), 205)
            else
                SceneStringDecoder.decode(byteArrayOf(), 218)
            (binding as NewsAdBinding).actionButton.text = buttonText

            ImageRequestHandler.instance.loadWithDefaults(
                (binding as NewsAdBinding).imageView,
                data.kind ?: ""
            )

            // With no cache callback nothing is reported; otherwise the first bind builds the
            // bundle and later binds pass that same instance.
            data.cache?.accept(lazyData.value)
        }

    }
}
