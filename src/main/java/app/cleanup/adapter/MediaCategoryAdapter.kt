/*
 * Renders each CleanCategory as a row inflated from cleanup_item_media_catogry. The adapter
 * creates the ViewHolder, and bindData then sets the row's arrow from the selected flag, attaches
 * a header click listener built from the holder and its data, and picks the title from count. The
 * ViewHolder exposes the enclosing adapter, so code that holds the holder can reach
 * onItemSelected.
 */
package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.xuandroidaar.xrnctspark.R
import app.cleanup.common.databinding.CleanupItemMediaCatogryBinding
import app.cylelor.ui.model.CleanCategory
import app.ui.base.binding.BindingAdapter
import app.core.text.codec.impl.TextDecoder
import lib.strings.StringDecoder

/**
 * onItemSelected is a var, so the callback can be swapped after the adapter is built.
 */
class MediaCategoryAdapter(
    var onItemSelected: (Boolean, CleanCategory, Int) -> Unit
) : BindingAdapter<CleanCategory>() {
    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because the RecyclerView, not the inflater, adds the row to
        // parent.
        return ViewHolder(layoutInflater.inflate(R.layout.cleanup_item_media_catogry, parent, false))
    }

    inner class ViewHolder(itemView: View) : BindingViewHolder(itemView) {
        val adapter: MediaCategoryAdapter
            get() = this@MediaCategoryAdapter

        override fun bindData(data: CleanCategory) {
            data as CleanCategory
            // Both branches set the drawable, so a recycled row never keeps the previous item's
            // arrow.
            if (data.selected) {
                (binding as CleanupItemMediaCatogryBinding).arrowIcon.setBackgroundResource(R.drawable.cleanup_icon_arrow_down_black)
            } else {
                (binding as CleanupItemMediaCatogryBinding).arrowIcon.setBackgroundResource(R.drawable.cleanup_icon_arrow_up_black)
            }
            (binding as CleanupItemMediaCatogryBinding).header.setOnClickListener(ItemClickListener(this, data))
            // The title depends on the category value
            when (data.count) {
                // Only counts 1 to 4 set a title, and any other count leaves titleText unchanged,
                // so a recycled row can show an earlier item's title.
                1 -> (binding as CleanupItemMediaCatogryBinding).titleText.setText(StringDecoder.decode(byteArrayOf(), 213))
                2 -> (binding as CleanupItemMediaCatogryBinding).titleText.setText(TextDecoder.decode(byteArrayOf(), 38))
                3 -> (binding as CleanupItemMediaCatogryBinding).titleText.setText(StringDecoder.decode(byteArrayOf(), 230))
                4 -> (binding as CleanupItemMediaCatogryBinding).titleText.setText(StringDecoder.decode(byteArrayOf(), 84))
            }
        }
    }
}
