/*
 * Starts the DP SDK with a fixed config and allows at most three attempts through a shared
 * counter; later calls only log the count.
 */
package app.dp.ui.setup

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.log.hub.Logger
import app.ui.navigation.DefaultNavigator
import app.text.concat.codec.ByteStringDecoderB
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSdkConfig
import java.util.concurrent.atomic.AtomicInteger
import lib.strings.StringDecoder

object SdkInitializer {
    @JvmField
    val initResult = MutableLiveData<Boolean>()

    /**
     * Counts the calls to init that went on to SDK setup; nothing here resets it.
     */
    @JvmField
    val retryCount = AtomicInteger(0)

    @JvmField
    val instance: SdkInitializer = this

    init {
        StringDecoder.decodeString(byteArrayOf(), 32)
    }

    @JvmStatic
    fun init(context: Context) {
        // Skips the SDK setup once the counter has reached three.
        if (retryCount.get() >= 3) {
            Logger.log(
                DefaultNavigator.instance,
                StringDecoder.decodeString(byteArrayOf(), 8),
                ByteStringDecoderB.decodeAppend(
                    byteArrayOf(),
                    160,
                    StringBuilder().append(StringDecoder.decodeString(byteArrayOf(), 125)).append(retryCount.get())
                )
            )
            return
        }
        // Incremented before DPSdk.init, so an attempt counts even if initialisation later fails.
        retryCount.incrementAndGet()
        // Turns debug mode on and app log setup off, and registers DpInitListener.instance as the
        // init listener.
        val config = DPSdkConfig.Builder().debug(true).needInitAppLog(false).initListener(DpInitListener.instance).build()
        DPSdk.init(context, StringDecoder.decodeString(byteArrayOf(), 157), config)
    }
}
