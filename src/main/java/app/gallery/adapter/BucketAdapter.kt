package app.gallery.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.gallery.DrawableRes
import app.gallery.ui.LayoutRes
import com.app.gallery.databinding.ItemBucketBinding
import com.app.gallery.model.MediaItem
import app.route.nav.setOnDebouncedClick
import app.ui.base.binding.BindingAdapter
import app.net.util.DensityUtils
import ooOO000o.Oooo0.oOO0o0O.oO00OOO0.ooOO000o_2
import ooOO000o.Oooo0.oOO0o0O.oo00oOOo.o0o00oo.o0OOOOoO.ooO0o_2
import ooOO000o.Oooo0.oOO0o0O.ooOoO000

class BucketAdapter : BindingAdapter<MediaItem>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val rootView = inflater.inflate(LayoutRes.cleanupx_item_bucket, parent, false)
        return BucketViewHolder(rootView)
    }

    inner class BucketViewHolder(itemView: View) : BindingViewHolder(itemView) {

        init {
            itemView.setOnDebouncedClick { v ->
                listener?.onItemClick(v, layoutPosition, adapter.data[layoutPosition] as MediaItem)
            }
        }

        override fun bindData(any: MediaItem) {
            val d300: Int = DensityUtils.px(300f)
            val options = ooO0o_2(DensityUtils.px(8f))
            val placeholderOptions = ooOO000o_2()
                .o0Oo0Ooo(options, true)
                .ooO0O0o0(d300, d300)

            val vb = binding as ItemBucketBinding
            if (any.folder.isNullOrEmpty()) {
                vb.emptyView.visibility = View.VISIBLE
                vb.coverLayout.visibility = View.GONE
            } else {
                vb.emptyView.visibility = View.GONE
                vb.coverLayout.visibility = View.VISIBLE
                ooOoO000.oo0OoOo0(vb.coverImage)
                    .ooOO000o()
                    .o0O0o0(any.folder)
                    .O00ooooO_3(placeholderOptions)
                    .oO00OOO0(DrawableRes.cleanup_gallery_images_placeholder)
                    .oo0O0OO0(DrawableRes.cleanup_gallery_images_placeholder)
                    .o00O0Oo0(vb.coverImage)
            }

            vb.titleText.text = any.title
            if (any.hasThumbnail()) {
                vb.thumbnailView.visibility = View.VISIBLE
            } else {
                vb.thumbnailView.visibility = View.GONE
            }
        }
    }
}
