/*
 * On a button-page click, this stores the current time in the store's key-value map, dismisses the
 * manager's guide and reports an event.
 */
package app.quavilor.guide

import android.view.View
import app.cache.debug.EventBroadcaster
import app.quavilor.data.QuavilorStore
import app.strings.scene.text.decode.SceneStringDecoder

class GuideDismissListener constructor(val dismissAction: GuideBuilderAction) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        val store = QuavilorStore.getInstance()
        val currentTimeMillis = System.currentTimeMillis()
        store.kv.encode(SceneStringDecoder.decode(byteArrayOf(), 7), currentTimeMillis)
        // Nothing is dismissed when the manager holds no guide.
        dismissAction.attachAction.guideHolder.guide?.dismiss()
        EventBroadcaster.report(SceneStringDecoder.decode(byteArrayOf(), 252))
    }

}
