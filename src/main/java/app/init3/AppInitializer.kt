/*
 * Starts remote configuration once per process, and reacts to per-type config results by launching
 * background fetch jobs. In initialize, the compare-and-set lets only the first call reach
 * RemoteConfig.init, so later or concurrent calls return at once. ConfigListener is an inner class
 * tied to an AppInitializer instance. It logs each result, and for the first two CFGTYPE ordinals
 * it starts a fetch on Dispatchers.IO.
 */
package app.init3

import android.app.Application
import ad.loader.request.AdTag
import ad.loader.request.NativeAdConfig
import app.storage.files.SettingsHolder
import ad.config.ConfigFetchCoroutine
import app.main.net.config.request.ConfigFetchJob
import app.sdk.core.config.remote.RemoteConfig
import app.sdk.core.config.remote.listener.ConfigResultListener
import app.util.text.codec.bytes.ByteStringDecoder
import com.vimedia.core.kinetic.api.Constant.CFGCODE
import com.vimedia.core.kinetic.api.Constant.CFGTYPE
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import strings.codec.StringDecoder

class AppInitializer private constructor() {
    private val initialized = AtomicBoolean(false)

    companion object {
        // Created on first access; getInstance returns this same instance.
        val INSTANCE: AppInitializer by lazy { AppInitializer() }

        fun getInstance(): AppInitializer = INSTANCE

        init {
            ByteStringDecoder.decode(byteArrayOf(), 118)
        }
    }

    fun initialize(application: Application) {
        if (!initialized.compareAndSet(false, true)) return

        RemoteConfig.init(application)
    }

    inner class ConfigListener : ConfigResultListener {
        override fun onConfigResult(type: CFGTYPE?, code: CFGCODE?) {
            SettingsHolder.logger.info(ByteStringDecoder.decode(byteArrayOf(), 220), StringDecoder.decodeString(byteArrayOf(), 176) + type + StringDecoder.decodeString(byteArrayOf(), 39) + code)

            // The config types are told apart by their position in CFGTYPE
            when (type?.ordinal) {
                // A null type gives a null ordinal. Like any ordinal above 1, it matches no
                // branch, so only the log line runs.
                0 -> {
                    val success = code == CFGCODE.SUCCESS
                    AdTag.logger.info(StringDecoder.decodeString(byteArrayOf(), 125), ByteStringDecoder.decode(byteArrayOf(), 162) + success)

                    // A failed result still fetches when primaryStore has no cached value. For
                    // example, a non-SUCCESS code with a null cachedValue() launches
                    // ConfigFetchJob, while a non-SUCCESS code with a cached value launches
                    // nothing.
                    if (success || NativeAdConfig.getInstance().primaryStore.cachedValue() == null) {
                        val fetch = ConfigFetchJob()
                        GlobalScope.launch(Dispatchers.IO) {
                            fetch.execute()
                        }
                    }
                }

                1 -> {
                    val success = code == CFGCODE.SUCCESS
                    AdTag.logger.info(StringDecoder.decodeString(byteArrayOf(), 47), ByteStringDecoder.decode(byteArrayOf(), 176) + success)

                    if (success || NativeAdConfig.getInstance().secondaryStore.cachedValue() == null) {
                        // Same rule as ordinal 0, but it checks secondaryStore and runs
                        // ConfigFetchCoroutine.
                        val fetch = ConfigFetchCoroutine()
                        GlobalScope.launch(Dispatchers.IO) {
                            fetch.execute()
                        }
                    }
                }
            }
        }
    }
}
