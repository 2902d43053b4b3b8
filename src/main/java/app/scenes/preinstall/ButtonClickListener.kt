/*
 * Handles a click on the action button by broadcasting an event with a copy of the view model's
 * config plus one extra entry, then reporting success to the fragment's pending callback.
 */
package app.scenes.preinstall

import android.view.View
import app.cache.debug.EventBroadcaster
import app.util.crypto.strings.StringDecoder

class ButtonClickListener(val fragment: PreInstallFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        val params = fragment.viewModel.configMap.toMutableMap().also {
            it[StringDecoder.decodeString(byteArrayOf(), 180)] =
                oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 126)
        }
        // Undo the chained XOR encoding of the event name
        val eventName = byteArrayOf().let { bytes ->
            var index = 16
            // Walks back from index 16 to 1, XORing each byte with its predecessor, and stops
            // early for shorter arrays.
            while (index >= 1 && index < bytes.size) {
                val previous = index - 1
                bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
                index = previous
            }
            if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 176).toByte()
            String(bytes, Charsets.UTF_8)
        }
        EventBroadcaster.broadcast(eventName, params)
        fragment.pendingCallback?.accept(fragment, true)
        // Cleared after use, so later clicks still broadcast but report no further result.
        fragment.pendingCallback = null;
    }
}
