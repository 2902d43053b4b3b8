package cleaner.core.runtime.service.locator.handler

// Told when the online config turns the feature on or off.
interface ConfigHandler {
    fun onConfigChanged(enabled: Boolean)
}
