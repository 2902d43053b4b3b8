/*
 * Tapping the video stops playback, suspends the view to free its resources, then dismisses the
 * preview dialog.
 */
package app.album.cleanup.dialog

import android.view.View

internal class VideoStopClickListener(private val dialog: VideoPreviewDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        VideoPreviewDialog.getBinding(dialog).videoView.stopPlayback()
        VideoPreviewDialog.getBinding(dialog).videoView.suspend()
        dialog.dismiss()
    }
}
