/*
 * Builds a MediaItem2 from the caller's current cursor row, copying three columns into path, title
 * and folder and setting thumbnail to a decoded string. It then queries MediaStore's external
 * video table, using the row's path, and stores that result's row count on the item. The column
 * names, selection and projection all come from decoder calls at runtime.
 */
package app.media.video

import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import app.gallery.model.MediaItem2
import app.support.concat.builder.StringConcat
import app.support.text.codec.impl.StringDecoder
import common.text.ByteStringDecoder

class VideoLoader {
  fun loadVideo(context: Context, cursor: Cursor): MediaItem2 {
    val item = MediaItem2()

    val path = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 209)))
    val title = cursor.getString(cursor.getColumnIndex(ByteStringDecoder.decode(byteArrayOf(), 209)))
    val selectionPrefix = StringDecoder.decode(byteArrayOf(), 177)
    val folder = cursor.getString(cursor.getColumnIndex(ByteStringDecoder.decode(byteArrayOf(), 148)))

    item.apply {
      this.path = path
      this.title = title
      this.folder = folder
      thumbnail = ByteStringDecoder.decode(byteArrayOf(), 185)
    }

    // The row's path is bound as the query's only selection argument rather than being spliced
    // into the selection text.
    val selection = StringConcat.finish(byteArrayOf(-112, -81), 173, StringConcat.begin(selectionPrefix))
    val cTemp = context.contentResolver.query(
      MediaStore.Video.Media.EXTERNAL_CONTENT_URI, getProjection(), selection,
      arrayOf(path), null
    )

    // The number of matching videos is stored on the item
    cTemp?.use {
      item.mediaType = it.count
      if (!it.isClosed) {
        it.close()
      }
    }

    return item
  }

  /**
   * Three decoded column names that loadVideo passes as the projection of its query.
   */
  fun getProjection(): Array<String> {
    val columns = ArrayList<String>()
    columns.add(StringDecoder.decode(byteArrayOf(), 149))
    columns.add(ByteStringDecoder.decode(byteArrayOf(), 146))
    columns.add(StringDecoder.decode(byteArrayOf(), 10))
    return columns.toTypedArray()
  }
}
