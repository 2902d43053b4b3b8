package app.lib.scaffold.core.ui.timer

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope

// The scope an ad wait runs in; AdStateFlag is set by whichever comes first, the ad's answer or the timeout.
class AdTimerScope(val job: CoroutineScope) {

    class AdStateFlag {
        val flag = AtomicBoolean(false)
    }
}
