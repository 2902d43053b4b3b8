package app.ads.dialog

import android.os.Bundle
import app.ads.policy.EventBus
import app.ads.sdk.channel.source.AdScene

// One out-of-app popup show that passed the gate: it hands the trigger to the popup policy bus.
class ShowTask(private val bundle: Bundle, private val callback: ShowCallback) : Runnable {

    @Volatile
    var handled = false

    init {
        synchronized(ActivityModel) { ActivityModel.pending = this }
    }

    override fun run() {
        synchronized(ActivityModel) {
            if (handled) return
            if (ActivityModel.pending === this) ActivityModel.release()
            handled = true
        }
        callback(EventBus.instance.dispatch(AdScene(TRIGGER, bundle)))
    }

    companion object {
        const val TRIGGER = "schedule"
    }
}
