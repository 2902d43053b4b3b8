/*
 * Exposes the album guide dialog layout id as a static Java field.
 */
package app.album.cleanup

import com.xuandroidaar.xrnctspark.R

object LayoutIds {
    @JvmField val cleanupx_dialog_album_guide = R.layout.cleanupx_dialog_album_guide
}
