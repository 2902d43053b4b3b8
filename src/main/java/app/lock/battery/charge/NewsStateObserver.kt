/*
 * Reacts to NewsState updates for the lock screen activity, and acts only on a state whose ordinal
 * is 2. For such a state it rebuilds two strings from XOR-chained byte arrays. Through
 * EventBroadcaster.shared it broadcasts the first as an event with host.buildParams(237) and the
 * second as an action. It then observes the host's live data from AdTmplImageTextBinding with a
 * FragmentReplaceTask.
 */
package app.lock.battery.charge

import androidx.lifecycle.Observer
import app.ads.template.AdTmplImageTextBinding
import app.cache.debug.EventBroadcaster
import app.lockscreen3.LockScreenActivity
import com.tz.gg.zz.lock.empty.NewsState
import kotlin.text.Charsets

class NewsStateObserver<T>(val host: LockScreenActivity) : Observer<@kotlin.ParameterName(name = "state") NewsState> {
    override fun onChanged(state: NewsState) {
        if (state != null && state.ordinal == 2) {
            // Strings are stored XOR-chained and decoded in place
            val eventBytes = byteArrayOf()
            // The loop walks from the last byte down to index 1 and XORs each byte with its
            // still-encoded predecessor. For example, [5, 6, 3] becomes [5, 3, 5].
            var eventIndex = eventBytes.size - 1
            while (eventIndex >= 1) {
                val previous = eventIndex - 1
                eventBytes[eventIndex] = (eventBytes[eventIndex].toInt() xor eventBytes[previous].toInt()).toByte()
                eventIndex = previous
            }
            // The key for the first byte is 0, so this byte stays as it is.
            if (eventBytes.isNotEmpty()) eventBytes[0] = (eventBytes[0].toInt() xor 0).toByte()
            EventBroadcaster.shared
                    .broadcast(String(eventBytes, Charsets.UTF_8),
                            host.buildParams(237))
            val actionBytes = byteArrayOf()
            var actionIndex = actionBytes.size - 1
            while (actionIndex >= 1) {
                val previous = actionIndex - 1
                actionBytes[actionIndex] = (actionBytes[actionIndex].toInt() xor actionBytes[previous].toInt()).toByte()
                actionIndex = previous
            }
            // This string keys its first byte with 19, so 5 would become 22.
            if (actionBytes.isNotEmpty()) actionBytes[0] = (actionBytes[0].toInt() xor 19).toByte()
            EventBroadcaster.shared
                    .broadcastAction(String(actionBytes, Charsets.UTF_8))
            AdTmplImageTextBinding
                    .getLiveData(host)
                    .observe(FragmentReplaceTask(host))
        }
    }
}
