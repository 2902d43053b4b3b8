package app.core.config.remote

import com.tencent.mmkv.MMKV

// Values of the online config that the start-up reads, kept as the last sync left them.
class ConfigManager private constructor() {

    fun splashDuration(): Long = MMKV.defaultMMKV().decodeLong(KEY_SPLASH_DURATION, DEFAULT_SPLASH_DURATION)

    fun setSplashDuration(millis: Long) {
        MMKV.defaultMMKV().encode(KEY_SPLASH_DURATION, millis)
    }

    companion object {
        const val DEFAULT_SPLASH_DURATION = 3000L
        private const val KEY_SPLASH_DURATION = "remote_splash_duration"

        val instance: ConfigManager by lazy { ConfigManager() }
    }
}
