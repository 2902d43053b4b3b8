package ad.config

/** Loads the native-ad positions from the SDK config into the slot store. */
class ConfigFetchCoroutine {
    suspend fun execute(): Any? = ConfigHelper.fetchConfig()
}
