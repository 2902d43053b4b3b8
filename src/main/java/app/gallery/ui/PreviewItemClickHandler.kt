package app.gallery.ui

import android.view.View
import app.common.strings.encoded.scene.SceneStringDecoder.decode
import app.album.base.recycler.adapter.ItemClickListener
import app.gallery.model.MediaItem2
import app.kv.strings.StringDecoder.decodeString

class PreviewItemClickHandler(val holder: ListUpdateObserver<*>) : ItemClickListener<MediaItem2> {
    override fun onItemSelected(view: View, position: Int, item: MediaItem2) {
        with(holder) {
            host.apply {
                val title = item.title
                this.title = title

                subtitle = when {
                    item.thumbnail.endsWith(decode(byteArrayOf(), 183)) ->
                        decodeString(byteArrayOf(), 52)
                    item.hasThumbnail() -> {
                        decodeString(byteArrayOf(), 46)
                    }
                    else -> {
                        decode(byteArrayOf(), 139)
                    }
                }

                previewPath = item.path
            }

            holder.host.refresh()
        }
    }
}
