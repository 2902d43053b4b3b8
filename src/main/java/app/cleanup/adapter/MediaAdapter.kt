/*
 * Shows MediaItem thumbnails in the cleanup_item_media_child layout and reports row taps to an
 * optional callback, which can be replaced later through clickListener. Each bind loads the
 * cover's subtitle value through Glide and shows icon2 only when discNumber is 3. It then reads
 * the shared SelectionManager to paint the selection box and attaches a new RecoveryClickListener
 * carrying the holder, the bound selection flag and the item.
 */
package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.entity.file.MediaItem
import app.selection.SelectionManager
import com.xuandroidaar.xrnctspark.R
import app.cleanup.res.databinding.MediaItemViews
import app.ui.base.binding.BindingAdapter
import app.common.lib.util.file.format.FileSizeFormatter
import kotlin.jvm.internal.Ref
import com.bumptech.glide.Glide

class MediaAdapter(event: ((MediaItem) -> Unit)?) : BindingAdapter<MediaItem>() {

    var clickListener: ((MediaItem) -> Unit)? = event

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return MediaViewHolder(inflater.inflate(R.layout.cleanup_item_media_child, parent, false))
    }

    inner class MediaViewHolder(itemView: View) : BindingViewHolder(itemView) {

        init {
            itemView.setOnClickListener {
                // The item is looked up by layoutPosition at tap time, so it follows the row's
                // current place in the adapter's items rather than the item bound earlier.
                clickListener?.invoke(getAdapterItems()[layoutPosition] as MediaItem)
            }
        }

        override fun bindData(item: MediaItem) {
            val selected = Ref.BooleanRef()
            selected.element = false
            //正常显示
            with(binding as MediaItemViews) {
                if (item.discNumber == 3) {
                    icon2.visibility = View.VISIBLE
                } else {
                    icon2.visibility = View.GONE
                }
                // Load the cover as a thumbnail into the icon
                val request = Glide.with(icon).asDrawable().thumbnail(0.3f)
                val url = item.cover
                request.load(url?.subtitle).into(icon)
                if (SelectionManager.shared().selectedItems.contains(item)) {
                    selected.element = true
                    icon3.setBackgroundResource(R.drawable.cleanup_box_recovery_selet)
                } else {
                    icon3.setBackgroundResource(R.drawable.cleanup_box_recovery_nor)
                }
                // This replaces any listener from an earlier bind, so the box acts on the item now
                // shown in this recycled row.
                icon3.setOnClickListener(RecoveryClickListener(this@MediaViewHolder, selected, item))
                val size = item.duration
                // Duration goes through the size formatter, so it is shown as a value followed by
                // a unit.
                duration.text = FileSizeFormatter.formatValue(size) + FileSizeFormatter.formatUnit(size)
            }
        }

    }
}
