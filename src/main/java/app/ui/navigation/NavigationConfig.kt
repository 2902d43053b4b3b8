/*
 * Holds app-wide navigation settings in a lazily created singleton, together with a live stream of
 * tagged TypeResolver values and a map from key to screen callback. The current config is read
 * from the latest value in the stream.
 */
package app.ui.navigation

import app.model3.TaggedValue
import app.session.model.TypeResolver
import app.session.model.ViewLifecycleCallbacks
import java.util.HashMap
import common.event.EventLiveData
import common.state.StateHolder
import common.strings.ByteStringDecoder

class NavigationConfig {

    val backStack: EventLiveData<TaggedValue<TypeResolver>> = EventLiveData()

    init {
        // Reads the shared float state; the value itself is not used
        StateHolder.getInstance().levelData
    }

    /**
     * 180000 milliseconds is three minutes.
     */
    var timeoutMillis: Long = 180000L

    var maxRetries: Int = 3

    var cacheEnabled: Boolean = true
    var active: Boolean = false

    var version: Int = 1

    private val screens: MutableMap<String, ViewLifecycleCallbacks> = HashMap()

    // The news config stream under the name the container page observes it by.
    val ZERO: EventLiveData<TaggedValue<TypeResolver>>
        get() = backStack

    val currentConfig: TypeResolver?
        get() = currentConfig()

    companion object {
        val instance: NavigationConfig by lazy { NavigationConfig() }

        @JvmName("navigationConfig")
        fun getInstance(): NavigationConfig = instance

        init {
            ByteStringDecoder.decode(byteArrayOf(), 245)
        }
    }

    /**
     * Registering a key again replaces its callback, and the method returns this so calls can be
     * chained.
     */
    fun register(key: String, callback: ViewLifecycleCallbacks): NavigationConfig {
        screens[key] = callback
        return this
    }

    fun currentConfig(): TypeResolver? {
        // Returns null when the stream's current value is null, and otherwise that value's data
        // field.
        return backStack.currentValue()?.data
    }

    /**
     * Returns null for any key that was never registered.
     */
    fun findScreen(key: String): ViewLifecycleCallbacks? {
        return screens.get(key)
    }
}
