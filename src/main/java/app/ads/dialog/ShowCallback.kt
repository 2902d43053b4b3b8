package app.ads.dialog

import android.os.Bundle
import app.cache.debug.EventBroadcaster

// Notes in the show's bundle whether the trigger was handed on, and reports it.
class ShowCallback(private val bundle: Bundle) : (Boolean) -> Unit {
    override fun invoke(dispatched: Boolean) {
        bundle.putBoolean(KEY_DISPATCHED, dispatched)
        EventBroadcaster.broadcast(EVENT_SHOW, mapOf(KEY_DISPATCHED to dispatched))
    }

    companion object {
        const val KEY_DISPATCHED = "dispatched"
        const val EVENT_SHOW = "popup_show"
    }
}
