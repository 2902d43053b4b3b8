/*
 * Stores components by name in a concurrent map, where a repeated name replaces the earlier entry.
 * Each register call also enqueues OnlineTimeWork with the base context and 0L.
 */
package app.timesync.clock

import app.core.component.AppComponentHolder
import com.tz.gg.appproxy.online.OnlineTimeWork
import java.util.concurrent.ConcurrentHashMap

object ComponentRegistry {

    val components = ConcurrentHashMap<String, EmptyScreenBinding>()

    fun register(name: String, component: EmptyScreenBinding) {
        components[name] = component

        OnlineTimeWork.instance.enqueue(AppComponentHolder.baseAppComponent.context, 0L)
    }
}
