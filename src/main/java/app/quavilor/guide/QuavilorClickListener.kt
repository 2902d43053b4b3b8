/*
 * Passes a guide click on to the anchor view, then reports an event whose parameters carry the
 * guide id as a string.
 */
package app.quavilor.guide

import android.view.View
import app.cache.debug.EventBroadcaster
import app.strings.core.decode.ErrorMessageDecoder
import app.strings.scene.text.decode.SceneStringDecoder
import com.vellafen.module.quavilor.manager.QuavilorGuide

class QuavilorClickListener constructor(val holder: GuideSetupAction) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        holder.host.anchorView.performClick()
        // The cast throws ClassCastException if the lazy value is not a QuavilorGuide, and by then
        // the click has already been passed on.
        val code = (holder.host.guideHolder.guideLazy.value as QuavilorGuide).id.toString()

        val params = ErrorMessageDecoder.createParams(byteArrayOf(), 223, code)
        params.put(SceneStringDecoder.decode(byteArrayOf(), 139), code)
        ErrorMessageDecoder.dispatch(byteArrayOf(), 0, EventBroadcaster, params)
    }

}
