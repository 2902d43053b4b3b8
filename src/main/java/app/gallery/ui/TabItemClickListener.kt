/*
 * On an item click, opens a video preview dialog built from the title of the host's previewItems
 * entry at the clicked position, ignoring the passed data.
 */
package app.gallery.ui

import android.view.View
import app.gallery.base.adapter.listener.ItemClickListener
import app.album.cleanup.dialog.VideoPreviewDialog
import app.gallery.entity.PreviewEntity
import gallery.preview.PreviewActivity
import lib.strings.StringDecoder

class TabItemClickListener(private val host: PreviewActivity) : ItemClickListener<PreviewEntity> {

    override fun onItemClick(v: View, pos: Int, data: PreviewEntity) {
        VideoPreviewDialog(host.previewItems[pos].title!!).show(host.supportFragmentManager, StringDecoder.decode(byteArrayOf(), 86))
    }
}
