package cleaner.core.runtime.service.locator.handler

// Told when the feature's switch is turned on or off, and of its state when it is installed.
interface ToggleHandler {
    fun onToggle(enabled: Boolean)
}
