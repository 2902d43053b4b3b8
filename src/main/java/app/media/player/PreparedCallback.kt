package app.media.player

import androidx.media2.player.MediaPlayer

/** Starts the ad video, muted, once the player is prepared. */
class PreparedCallback(private val player: MediaPlayer) : Runnable {
    override fun run() {
        player.setPlayerVolume(0f)
        player.play()
    }
}
