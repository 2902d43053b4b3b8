package app.quavilor.guide

import android.view.View
import app.cache.debug.EventBroadcaster
import app.kv.strings.StringDecoder as SceneStringDecoder

object SkipClickListener : View.OnClickListener {

    override fun onClick(v: View?) {
        EventBroadcaster.report(SceneStringDecoder.decode(byteArrayOf(), 235))
    }

}
