/*
 * Handles a dismiss click on a battery fragment: it reports the dismissal through the fragment's
 * callback, clears that callback, and then clears the scene database. It then broadcasts an event
 * built from the scene config.
 */
package app.battery.scene.ui

import android.view.View
import app.cache.debug.EventBroadcaster

class DismissClickListener(val fragment: BatteryFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        // The callback is cleared right after this call, so a second click skips it because of the
        // null-safe call.
        fragment.callback?.invoke(fragment, true, 1)
        fragment.callback = null

        fragment.getSceneData().database.clearAll()
        // toMutableMap works on a copy, so the extra entry reaches only the broadcast, never the
        // scene's own config map.
        val params = fragment.getSceneData().configMap.toMutableMap().apply {
            put(
                oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 244),
                oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 9)
            )
        }
        // Event name: each byte is XOR-chained with the one before it, the first with a fixed key
        val eventBytes = byteArrayOf()
        // The loop runs downwards so that each byte is combined with its neighbour while that
        // neighbour still holds its encoded value. For an empty array the start index is -1 and
        // the loop does not run.
        for (i in minOf(16, eventBytes.size - 1) downTo 1) {
            eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
        }
        if (eventBytes.isNotEmpty()) eventBytes[0] = (176 xor eventBytes[0].toInt()).toByte()
        EventBroadcaster.broadcast(String(eventBytes, Charsets.UTF_8), params)
    }

}
