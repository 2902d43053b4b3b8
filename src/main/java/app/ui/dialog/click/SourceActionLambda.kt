/*
 * Maps a Source to a broadcast event: LevelManuLevel and KingKong each send their own decoded
 * event name through EventBroadcaster, and every other Source is ignored.
 */
package app.ui.dialog.click

import com.mc.cpyr.lib_common.utils.Source

import lib.crypto.ByteStringDecoder

import app.cache.debug.EventBroadcaster
import app.core.crypto.scene.strings.SceneStringDecoder

object SourceActionLambda : (Source) -> Unit {

    override fun invoke(source: Source) {
        when (source) {
            Source.LevelManuLevel -> EventBroadcaster.send(ByteStringDecoder.decode(byteArrayOf(), 108))
            Source.KingKong -> EventBroadcaster.send(SceneStringDecoder.decode(byteArrayOf(), 54))
            else -> {
            }
        }
    }
}
