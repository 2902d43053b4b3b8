/*
 * Handles the pre-page submit button: copies the view model's config map, adds one entry,
 * broadcasts it under a name built from bytes, then sends true to the fragment's callback and
 * clears it.
 */
package ui.scenes.preapk

import android.view.View
import app.cache.debug.EventBroadcaster

/**
 * 点击监听器
 */
class ConfirmClickListener(
    private val fragment: PreApkFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val map = fragment.viewModel.configMap.toMutableMap()
        map[ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 23)] =
            oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 155)
        // 解码字节串
        val bs = byteArrayOf()
        var index = 16
        // Runs from index 16 down to 1, XORing each byte with the byte before it, which has not
        // changed yet; an array shorter than 17 bytes skips the loop.
        while (index >= 1 && index < bs.size) {
            val prev = index - 1
            bs[index] = (bs[index].toInt() xor bs[prev].toInt()).toByte()
            index = prev
        }
        if (bs.isNotEmpty()) bs[0] = (bs[0].toInt() xor 176).toByte()
        EventBroadcaster.broadcast(String(bs, Charsets.UTF_8), map)
        fragment.resultCallback?.onResult(fragment, true)
        fragment.resultCallback = null
    }
}
