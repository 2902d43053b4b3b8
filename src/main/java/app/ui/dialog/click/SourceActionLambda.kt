package app.ui.dialog.click

import com.mc.cpyr.lib_common.utils.Source

import app.kv.strings.StringDecoder as ByteStringDecoder

import app.cache.debug.EventBroadcaster
import app.kv.strings.StringDecoder as SceneStringDecoder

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
