/*
 * Handles a pick in the selection dialog: it tracks a screen label built with the item's title,
 * closes the dialog, then forwards the pick.
 */
package app.album.cleanup.dialog

import android.view.View
import app.gallery.model.MediaItem2
import app.storage2.StorageHelper
import app.album.base.recycler.adapter.ItemClickListener
import app.common.format.strings.ByteStringDecoderB

class SelectionItemClickListener(
    private val owner: SelectionDialog,
) : ItemClickListener<MediaItem2> {
    override fun onItemSelected(
        view: View,
        position: Int,
        target: MediaItem2
    ) {
        StorageHelper.trackScreen(ByteStringDecoderB.appendDecodedWith(byteArrayOf(), 112, StringBuilder(), target.title))
        // Dismissal comes before forwarding, so the owner's listener runs with the dialog already
        // closed; a null listener or empty folder forwards nothing.
        owner.dismiss()
        // 目录不为空时才继续分发点击事件。
        if (target.folder.isNotEmpty()) {
            owner.itemClickListener?.onItemSelected(view, position, target)
        }
    }
}
