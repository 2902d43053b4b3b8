/*
 * Handles ad result events by their status ordinal. Ordinal 3 rebuilds a string from a byte array
 * and broadcasts it through the shared EventBroadcaster. Ordinal 4 clears the loading state of the
 * host fragment's activity when that activity is a LoadingHost, and any other ordinal does
 * nothing.
 */
package app.ads.contentad.ui

import ad.view.holder.AdResult
import app.cache.debug.EventBroadcaster
import app.common.loading.LoadingHost
import app.model3.ResultCallback

class ActionEventObserver<T : Any> constructor(
    val host: EmptyScreenFragment
) : ResultCallback<Any?> {
    override fun accept(value: Any?) {
        // The cast throws ClassCastException for any value that is not an AdResult, including
        // null.
        val event = value as AdResult
        when (event.status.ordinal) {
            3 -> {
                val bytes = byteArrayOf()
                // Undo the XOR chain applied to the stored bytes
                var index = bytes.size - 1
                // Walking down from the last index means each byte is XORed with its neighbour
                // before that neighbour is itself restored.
                while (index >= 1) {
                    val current = bytes[index]
                    val previous = index - 1
                    bytes[index] = (current.toInt() xor bytes[previous].toInt()).toByte()
                    index = previous
                }
                // The first byte has no predecessor, so it is XORed with a fixed constant instead,
                // and the guard keeps an empty array from being indexed.
                if (bytes.isNotEmpty()) bytes[0] = (226 xor bytes[0].toInt()).toByte()
                EventBroadcaster.shared.notifyEvent(String(bytes, Charsets.UTF_8))
            }
            4 -> {
                val activity = host.activity
                if (activity is LoadingHost) {
                    activity.setLoading(false)
                }
            }
        }
    }
}
