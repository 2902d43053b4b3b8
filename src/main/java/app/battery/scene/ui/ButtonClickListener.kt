/*
 * Handles the secondary button tap. It first reports to the fragment's callback, then sends a
 * broadcast whose parameters are a copy of the scene's config map with one extra entry.
 */
package app.battery.scene.ui

import android.view.View
import app.cache.debug.EventBroadcaster
import app.util.strings.StringDecoder
import common.codec.ByteStringDecoder

internal class ButtonClickListener(val fragment: BatteryFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Reports (fragment, true, 2) and then drops the callback, so later taps send only the
        // broadcast.
        fragment.callback?.onResult(
            fragment,
            true,
            2
        )
        fragment.callback = null
        val params = fragment.run {
            // Copies configMap before adding the entry, so the map held by the shared view model
            // is left unchanged.
            getSceneData().configMap.toMutableMap().apply {
                this[ByteStringDecoder.decode(byteArrayOf(), 90)] =
                    StringDecoder.decode(byteArrayOf(), 17)
            }
        }
        // Restores the obfuscated bytes in place before they are read as text
        val bytes = byteArrayOf()
        var index = 16
        // Goes from index 16 down to 1, XORing each byte with the byte before it while that byte
        // is still unchanged. The size check skips indices beyond a shorter array.
        while (index >= 1 && index < bytes.size) {
            val previous = index - 1
            bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
            index = previous
        }
        if (bytes.isNotEmpty()) bytes[0] = (176 xor bytes[0].toInt()).toByte()
        EventBroadcaster.broadcast(
            String(bytes, Charsets.UTF_8),
            params
        )
    }
}
