package lib.event.bus

import org.greenrobot.eventbus.EventBus

// The app's event bus.
object ActivityModel {
    fun getInstance(): EventBus = EventBus.getDefault()
}
