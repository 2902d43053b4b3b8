/*
 * Starts the given VideoView as soon as its MediaPlayer reports it is prepared, so playback begins
 * with no separate start call.
 */
package app.album.cleanup.dialog

import android.media.MediaPlayer
import android.widget.VideoView

/**
 * 准备监听器。
 * 视频准备完成后自动播放。
 */
class VideoPreparedListener(
    private val videoView: VideoView,
) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(player: MediaPlayer) {
        videoView.start()
    }
}
