/*
 * When playback ends, suspends the video view to release its resources and dismisses the preview
 * dialog.
 */
package app.album.cleanup.dialog

import android.media.MediaPlayer

internal class VideoCompletionListener(private val dialog: VideoPreviewDialog) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer?) {
        VideoPreviewDialog.getBinding(dialog).videoView.suspend()
        dialog.dismiss()
    }
}
