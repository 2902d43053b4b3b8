package app.home.listener

import android.view.View
import app.cache.debug.EventBroadcaster
import oo00oOOo.O00ooooO.oOO0o0O

class ScenesClickListener(private val fragment: ScenesFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val logMap = fragment.viewModel.configMap.toMutableMap()
        logMap[oOO0o0O.o0OOooO0(byteArrayOf(), 176)] = oOO0o0O.o0OOooO0(byteArrayOf(), 149)
        // The event name is decoded in place: each byte is XORed with the one before it, the first with a fixed key.
        val eventBytes = byteArrayOf()
        var i = 16
        while (i >= 1 && i < eventBytes.size) {
            eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
            i--
        }
        if (eventBytes.isNotEmpty()) eventBytes[0] = (176 xor eventBytes[0].toInt()).toByte()
        EventBroadcaster.broadcast(String(eventBytes, Charsets.UTF_8), logMap)
        val showHint = fragment.viewModel.database.sceneText().showHint
        fragment.onFirstVisibleCallback?.onResult(fragment, showHint)
        fragment.onFirstVisibleCallback = null
    }
}
