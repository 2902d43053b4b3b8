/*
 * Binds video feed items to RecyclerView rows, showing the code, category and an image taken from
 * the first tag. The inner holder fills the header views, then hands a lazily built ViewBundle to
 * the item's cache callback. That bundle groups three views with no triggers, plus placementId and
 * the root view.
 */
package app.feed.newsitem

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.ui.databinding.BindingAdapter
import app.databinding.item.ItemHeaderBaseBinding
import com.xuandroidaar.xrnctspark.R
import app.log.image.ImageRequestHandler
import app.session.model.ItemInfo
import app.session.model.ViewBundle
import common.util.lazy.ext.createLazy

class NewsVideoAdapter(val placementId: String) : BindingAdapter<ItemInfo>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.news_item_news_video, parent, false)
        return NewsVideoViewHolder(view)
    }

    /**
     * Inner, so the bundle can capture the adapter's placementId; the casts assume the layout's
     * binding is ItemHeaderBaseBinding.
     */
    inner class NewsVideoViewHolder(view: View) : BindingViewHolder(view) {

        // Built on first use and handed to the item's callback on every bind
        val lazyData = createLazy {
            ViewBundle(
                views = arrayListOf(
                    (binding as ItemHeaderBaseBinding).subtitleText,
                    (binding as ItemHeaderBaseBinding).imageView,
                    (binding as ItemHeaderBaseBinding).titleText
                ),
                triggers = arrayListOf(),
                placementId = placementId,
                root = view.rootView
            )
        }

        override fun bindData(data: Any) {
            data as ItemInfo
            (binding as ItemHeaderBaseBinding).subtitleText.text = data.code
            (binding as ItemHeaderBaseBinding).titleText.text = data.category
            // A null or empty tag list loads with an empty string.
            val tag = data.tags?.takeIf { it.isNotEmpty() }?.get(0) ?: ""
            ImageRequestHandler.instance.loadWithDefaults(
                (binding as ItemHeaderBaseBinding).imageView, tag
            )
            // The bundle is created on the first bind and the same instance is reused each time
            // this holder is rebound.
            data.cache?.accept(lazyData.value)
        }

    }

}
