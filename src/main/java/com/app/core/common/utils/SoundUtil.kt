/*
 * Exposes SoundPlayer.player under two property names: reading or assigning either mediaPlayer or
 * soundPoolPlayer reads or assigns that one player.
 */
package com.app.core.common.utils

import android.media.MediaPlayer
import app.anim.fly.SoundPlayer

object SoundUtil {
    var mediaPlayer: MediaPlayer?
        get() = SoundPlayer.player
        set(value) {
            SoundPlayer.player = value
        }

    var soundPoolPlayer: MediaPlayer?
        get() = mediaPlayer
        set(value) {
            mediaPlayer = value
        }
}
