/*
 * Binds each MediaItem row of the cleanup document list. A row shows the item's album as its name,
 * and a check box whose background follows whether the shared SelectionManager holds the item. It
 * also shows an icon picked from the file type of the artist path, and an info line built from
 * durationMs. Taps on the check area and on the whole row go to two separate listeners, each given
 * this holder and the bound item.
 */
package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.selection.SelectionManager
import app.storage.files.StorageUtils
import app.model3.MediaItem
import com.xuandroidaar.xrnctspark.R
import com.app.main.databinding.CleanupItemChildDocumentBinding
import app.ui.base.binding.BindingAdapter
import app.ui.base.binding.BindingAdapter.BindingViewHolder
import com.base.utils.io.file.format.FileSizeFormatter

class DocumentChildAdapter(@JvmField var itemClickCallback: (String) -> Unit) :
    BindingAdapter<MediaItem>() {


    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // The row is inflated with attachToRoot false, so the RecyclerView, not the inflater, adds
        // it to the parent.
        val view = inflater.inflate(R.layout.cleanup_item_child_document, parent, false)
        return DocumentViewHolder(view)
    }

    inner class DocumentViewHolder(view: View) :
        BindingViewHolder(view) {
        /**
         * Gives the outer adapter to listeners that only hold this view holder.
         */
        val adapter: DocumentChildAdapter
            get() = this@DocumentChildAdapter


        override fun bindData(data: MediaItem) {
            (binding as CleanupItemChildDocumentBinding).nameView.text = data.album
            // Selection is read again on every bind, and one of the two backgrounds is always set,
            // so a recycled row never keeps the check state of the item it showed before.
            if (SelectionManager.getInstance().selectedItems.contains(data)) {
                (binding as CleanupItemChildDocumentBinding).checkView.setBackgroundResource(R.drawable.cleanup_box_round_sel)
            } else {
                (binding as CleanupItemChildDocumentBinding).checkView.setBackgroundResource(R.drawable.cleanup_box_round_nor)
            }

            (binding as CleanupItemChildDocumentBinding).clickArea.setOnClickListener(SelectClickListener(this, data))
            // Both listeners are rebuilt on each bind, so they carry the current data rather than
            // the item this recycled view held earlier.
            itemView.setOnClickListener(MediaItemClickListener(this, data))

            // Pick the document icon from the file type of the path
            data.artist?.let { filePath ->
                when {
                    // The checks run top to bottom and the first match wins; a path matching none
                    // gets the other icon. When artist is null the whole block is skipped, and the
                    // icon keeps whatever background the recycled view last had.
                    StorageUtils.isApkFile(filePath) -> {
                        (binding as CleanupItemChildDocumentBinding).iconView.setBackgroundResource(R.drawable.cleanup_icon_doc)
                    }

                    StorageUtils.isImageFile(filePath) -> {
                        (binding as CleanupItemChildDocumentBinding).iconView.setBackgroundResource(R.drawable.cleanup_icon_ppt)
                    }

                    StorageUtils.isVideoFile(filePath) -> {
                        (binding as CleanupItemChildDocumentBinding).iconView.setBackgroundResource(R.drawable.cleanup_icon_xsl)
                    }

                    StorageUtils.isPdfFile(filePath) -> {
                        (binding as CleanupItemChildDocumentBinding).iconView.setBackgroundResource(R.drawable.cleanup_icon_pdf)
                    }

                    StorageUtils.isAudioFile(filePath) -> {
                        (binding as CleanupItemChildDocumentBinding).iconView.setBackgroundResource(R.drawable.cleanup_icon_txt)
                    }

                    else -> {
                        (binding as CleanupItemChildDocumentBinding).iconView.setBackgroundResource(R.drawable.cleanup_icon_other)
                    }
                }
            }


            (binding as CleanupItemChildDocumentBinding).infoView.text = ""
                .plus(FileSizeFormatter.formatDuration(data.durationMs))
                .plus(FileSizeFormatter.formatShortDuration(data.durationMs))
        }


    }
}
