/*
 * Full-screen dialog that plays one video file in a VideoView. createView inflates the binding and
 * attaches prepared, error, click and completion listeners, each holding this view or dialog. The
 * click and completion handlers dismiss the dialog. The dialog pauses playback when it pauses, and
 * stops and releases the player when its view is destroyed.
 */
package app.album.cleanup.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.gallery.ui.LayoutRes
import app.album.cleanup.databinding.VideoDialogBinding
import app.base.core.frame.tools.util.ScreenMetrics
import app.base.core.frame.dialog.BaseDialogFragment

internal class VideoPreviewDialog(val videoPath: String) : BaseDialogFragment() {

    /**
     * Set in createView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: VideoDialogBinding

    /**
     * Matches the screen height so the video fills the display.
     */
    override fun getDialogHeight(): Int {
        return (ScreenMetrics.screenHeight())
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, LayoutRes.cleanupx_dialog_video, container, false, null)

        binding.videoView.let {
            it.setVideoPath(videoPath)
            it.setOnPreparedListener(VideoPreparedListener(it))
            it.setOnErrorListener(DismissOnErrorListener(this))
            it.setOnClickListener(VideoStopClickListener(this))
            it.setOnCompletionListener(VideoCompletionListener(this))
        }

        return binding
    }

    /**
     * Stops and releases the player here too, since the dialog can close without any listener
     * running.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding.videoView.let {
            it.stopPlayback()
            it.suspend()
        }
    }

    override fun onPause() {
        super.onPause()
        binding.videoView.let {
            // pause is called only while playing, so a stopped or unprepared view is left alone.
            if (it.isPlaying) {
                it.pause()
            }
        }
    }

    /**
     * Matches the screen width, pairing with getDialogHeight.
     */
    override fun getDialogWidth(): Int {
        return ScreenMetrics.screenWidth()
    }

    companion object {
        /**
         * Gives the playback listeners access to the private binding.
         */
        internal fun getBinding(dialog: VideoPreviewDialog): VideoDialogBinding {
            return dialog.binding
        }
    }
}
