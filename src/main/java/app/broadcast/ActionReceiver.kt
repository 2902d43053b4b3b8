/*
 * Receives broadcasts carrying an update, start or stop action and records them in one shared
 * ReceiverState, then publishes that state through a lazily created ValueRelay. Start and stop set
 * the action code to 2 or 4 and call handleState first, which may send a message through
 * EventBroadcaster depending on the AppInfoList switch and foreground flags. Updates keep the
 * current action code and only refresh extraValue and type. batteryStatus maps each published
 * state to its action code as an Observable.
 */
package app.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.cache.debug.EventBroadcaster
import app.lock.core.state.prefs.AppInfoList
import app.platform.intent.broadcast.keys.IntentKeys
import app.relay.value.ValueRelay
import io.reactivex.rxjava3.core.Observable

class ActionReceiver : BroadcastReceiver() {
    class ReceiverState {
        var action = 0
        var type = -1
        var extraValue = 0

        constructor()

        constructor(goAction: Int, extraValue: Int) {
            this.action = goAction
            this.extraValue = extraValue
        }
    }

    companion object {
        /**
         * One mutable instance is held in the companion, so every receiver object writes to it and
         * each broadcast passes this same object to the relay.
         */
        val lastState = ReceiverState()

        /**
         * The relay is seeded with a separate state whose action is 1 and extraValue is 0.
         */
        val consumer by lazy { ValueRelay(ReceiverState(1, 0)) }

        val batteryStatus: Observable<Int>
            get() = consumer.map { it.action }
    }

    fun notifyConsumer(state: ReceiverState) {
        consumer.accept(state)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context != null && intent != null) {
            val action = intent.action
            if (action != null) {
                if (action == IntentKeys.updateAction()) {
                    // An update leaves the action code as it is and only replaces extraValue,
                    // which defaults to 0, and type, which defaults to -1 when the extra is
                    // missing.
                    lastState.extraValue = intent.getIntExtra(IntentKeys.valueExtra(), 0)
                    lastState.type = intent.getIntExtra(IntentKeys.typeExtra(), -1)
                    notifyConsumer(lastState)
                } else if (action == IntentKeys.startAction()) {
                    lastState.action = 2
                    lastState.type = intent.getIntExtra(IntentKeys.typeExtra(), -1)
                    // handleState runs before notifyConsumer, so any broadcaster message is sent
                    // before subscribers receive action 2.
                    handleState(lastState.action)
                    notifyConsumer(lastState)
                } else if (action == IntentKeys.stopAction()) {
                    lastState.action = 4
                    lastState.type = intent.getIntExtra(IntentKeys.typeExtra(), -1)
                    handleState(lastState.action)
                    notifyConsumer(lastState)
                }
            }
        }
    }

    fun handleState(action: Int) {
        when (action) {
            2 -> {
                // Sends only when the switch is off or the app is not in the foreground.
                if (!AppInfoList.getInstance().switchOn.get() || !AppInfoList.getInstance().inForeground.get()) {
                    // each byte is chained by XOR with the one before it
                    val bytes = byteArrayOf()
                    var index = bytes.size - 1
                    while (index >= 1) {
                        bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                        index--
                    }
                    if (bytes.isNotEmpty()) bytes[0] = (213 xor bytes[0].toInt()).toByte()
                    EventBroadcaster.shared.send(String(bytes, Charsets.UTF_8))
                }
            }

            4 -> {
                // This mirrors the start case but fires when the switch is off or the app is in
                // the foreground.
                if (!AppInfoList.getInstance().switchOn.get() || AppInfoList.getInstance().inForeground.get()) {
                    // each byte is chained by XOR with the one before it
                    val bytes = byteArrayOf()
                    var index = bytes.size - 1
                    while (index >= 1) {
                        bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                        index--
                    }
                    if (bytes.isNotEmpty()) bytes[0] = (120 xor bytes[0].toInt()).toByte()
                    EventBroadcaster.shared.send(String(bytes, Charsets.UTF_8))
                }
            }
        }
    }
}
