/*
 * Holds one shared, nullable MediaPlayer reference that any caller can set.
 */
package app.anim.fly

import android.media.MediaPlayer

object SoundPlayer {
    var player: MediaPlayer? = null
}
