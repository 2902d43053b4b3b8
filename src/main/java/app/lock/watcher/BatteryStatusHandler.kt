/*
 * Callback that passes each received broadcast state's extra value into the battery watcher's ZERO
 * update.
 */
package app.lock.watcher

import app.broadcast.ReceiverState
import com.tz.gg.zz.lock.BatteryStatusWatcher

class BatteryStatusHandler(
    private val watcher: BatteryStatusWatcher,
) : (ReceiverState) -> Unit {
    override fun invoke(state: ReceiverState) {
        watcher.ZERO.update(state.extraValue)
    }
}
