/*
 * Dismisses the VideoPreviewDialog on a MediaPlayer error and returns false, leaving the error
 * unhandled.
 */
package app.album.cleanup.dialog

import android.media.MediaPlayer

internal class DismissOnErrorListener(private val dialog: VideoPreviewDialog) :
    MediaPlayer.OnErrorListener {
    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        dialog.dismiss()
        return false
    }
}
