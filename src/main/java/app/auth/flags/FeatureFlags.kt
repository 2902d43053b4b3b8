package app.auth.flags

// Switches for features that can be turned off at run time.
object FeatureFlags {
    @Volatile
    var shelfEnabled: Boolean = true

    fun isDisabled(): Boolean = !shelfEnabled
}
