// Stand-in for the ad SDK's key-value store (under the app's own package name): it keeps the values for the process.
package app.core.kit.store.prefs

object ConfirmDialogFragment {
    private val values = java.util.concurrent.ConcurrentHashMap<String, String>()

    @JvmStatic
    fun putString(key: String, value: String) {
        values[key] = value
    }

    @JvmStatic
    fun getString(key: String): String? = values[key]
}
