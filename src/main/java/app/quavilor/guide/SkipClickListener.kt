/*
 * This stateless skip-button listener only reports an event and does not dismiss the guide.
 */
package app.quavilor.guide

import android.view.View
import app.cache.debug.EventBroadcaster
import app.strings.scene.text.decode.SceneStringDecoder

object SkipClickListener : View.OnClickListener {

    override fun onClick(v: View?) {
        EventBroadcaster.report(SceneStringDecoder.decode(byteArrayOf(), 235))
    }

}
