/*
 * Keeps listeners of any type in a copy-on-write set that drops duplicates. One shared instance is
 * created, synchronized, on first access to COMPANION.
 */
package wechat.oauth.registry

import java.util.concurrent.CopyOnWriteArraySet
import kotlin.LazyThreadSafetyMode

/**
 * Observer's registry
 */
class ListenerRegistry {
    @JvmField
    val listeners: CopyOnWriteArraySet<Any> = CopyOnWriteArraySet()

    companion object {
        @JvmField
        val COMPANION: Lazy<ListenerRegistry> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ListenerRegistry() }
    }
}
