package app.feature.main.service.registry

import app.unlock.feature.registry.service.AwardItem

// The services found by their route path, typed as the caller asks.
object ServiceRegistry {
    @Suppress("UNCHECKED_CAST")
    fun <T> get(path: String): T? = AwardItem.get(path) as T?
}
