/*
 * Holds two volatile switches, each starting true, and tells a registered handler only when a
 * value really changes: setConfig reports to delegate and toggle reports to listener. Setting the
 * same value again is ignored.
 */
package app.navigation.impl

import cleaner.core.runtime.service.locator.handler.ConfigHandler
import cleaner.core.runtime.service.locator.handler.ToggleHandler

// Holds the feature's config state and switch; an installed listener learns the switch's state at once.
class ServiceLocator private constructor() {

    @Volatile
    var configEnabled = true
        private set

    @Volatile
    var toggled = true
        private set

    var delegate: ConfigHandler? = null

    var listener: ToggleHandler? = null
        set(value) {
            field = value
            value?.onToggle(toggled)
        }

    fun setConfig(enabled: Boolean) {
        if (configEnabled == enabled) return
        configEnabled = enabled
        delegate?.onConfigChanged(enabled)
    }

    fun toggle(enabled: Boolean) {
        if (toggled == enabled) return
        toggled = enabled
        listener?.onToggle(enabled)
    }

    companion object {
        private val locator by lazy { ServiceLocator() }

        @JvmStatic
        fun getInstance(): ServiceLocator = locator
    }
}
