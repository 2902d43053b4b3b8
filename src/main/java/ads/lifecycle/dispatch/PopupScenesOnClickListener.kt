/*
 * Handles a click by broadcasting a fixed event together with the fragment's view model config
 * map, then closing the hosting activity.
 */
package ads.lifecycle.dispatch

import android.view.View
import app.cache.debug.EventBroadcaster
import com.tz.gg.zz.popup.ui.PopupScenesFragment

class PopupScenesOnClickListener(val fragment: PopupScenesFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        // decode the event name
        val bytes = byteArrayOf()
        // Builds the event name by xoring each byte with its predecessor, from the end down to
        // index 1, then xoring the first byte with 177.
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        if (bytes.isNotEmpty()) bytes[0] = (177 xor bytes[0].toInt()).toByte()
        val event = String(bytes, Charsets.UTF_8)
        EventBroadcaster.broadcast(event, fragment.viewModel.configMap)
        // Runs after the broadcast; requireActivity throws if the fragment is no longer attached.
        fragment.viewModel.closeActivity(fragment.requireActivity())
    }
}
