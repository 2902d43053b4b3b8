package app.wifi.data

import android.os.Build
import android.provider.Settings
import app.data.source.impl.WifiDataImpl
import app.data.source.impl.reportFishingCoroutine
import app.net.util.WifiUtils
import app.hotspot.tether.Hotspot
import app.ui.util.Logger
import com.base.framework.di.core.holder.AppComponentHolder
import com.security.text.codec.impl.StringDecoder
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout
import protect.strings.StringCipher

class WifiRepository {

   @JvmField
   val wifiComponent = WifiDataImpl.create()

    val connectionManager get() = wifiComponent

    val networkManager get() = wifiComponent

    companion object {
        init {
            StringCipher.decrypt(byteArrayOf(), 249)
        }
    }

    /**
     * 关闭wifi热点, 并轮询等待热点状态变为关闭
     */
    suspend fun closeHotSharing(): Boolean {
        if (Hotspot.apState == 0) {
            return true
        }
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
             if (!Settings.System.canWrite(AppComponentHolder.baseAppComponent.application())) {
                  Logger.log(StringDecoder.decode(byteArrayOf(), 30), StringDecoder.decode(byteArrayOf(), 78))
                 return false
            }
        }
        Hotspot.logger.debug(StringCipher.decrypt(byteArrayOf(), 143))
        Hotspot.controller.close()
        return withTimeout(3000) {
            for (i in 0 until 1000) {
                Logger.log(
                    StringCipher.decrypt(byteArrayOf(), 124),
                    StringDecoder.decode(byteArrayOf(), 207) + Hotspot.apState
                )
                if (Hotspot.apState == 0) {
                    return@withTimeout true
                }
                delay(100)
            }
            return@withTimeout false
        }

    }


    suspend fun connectToNetwork(disconnect: Boolean): Boolean =
        if (disconnect) wifiComponent.disconnect() else WifiUtils.getWifiManager().reconnect()

    fun validateNetwork(): Boolean = reportFishingCoroutine()
}
