/*
 * Runs a timed hotspot start-up sequence and reports its progress through observable state.
 * startOp turns Wi-Fi off and configures the hotspot. It publishes the resulting config to
 * apStateLiveData and marks entries 0, 1 and 2 of the item list in turn through updateItemStatus.
 * Before the last mark, it pads the run to at least eight seconds with waitAdLoadEnd. The item
 * list must already hold a state with at least three entries for the marks to apply.
 */
package app.scenes.wifiap

import app.hotspot.tether.Hotspot
import app.model2.TypedItem
import app.ads.AdLogger as LoggerFactory
import baselib.mvvm.livedata.DataState
import baselib.mvvm.livedata.StateLiveData
import baselib.mvvm.viewmodel.BaseViewModel
import common.log.LogUtil
import common.text.StringDecoder
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import textguard.TextDecoder

class WifiApViewModel : BaseViewModel() {
    val itemsLiveData = StateLiveData<List<TypedItem>>()
    val loadingLiveData = StateLiveData<Boolean>()
    val apStateLiveData = StateLiveData<Hotspot.HotspotConfig>()

    var pendingTask: Runnable? = null

    val apItems get() = itemsLiveData
    val activeLocal get() = loadingLiveData
    /**
     * Delegates to pendingTask, so reading or writing either name uses the same field.
     */
    var settingsOpener by this::pendingTask
    val logger: LoggerFactory.DispatchLogger
        /**
         * The JVM name keeps this getter from clashing with the getLogger() method below, which
         * would otherwise have the same signature.
         */
        @JvmName("loggerValue") get() = getLogger()

    @Suppress("UNREACHABLE_CODE")
    suspend fun waitAdLoadEnd(minDuration: Long): Boolean {
        // Polls until the timeout cancels the loop; a timeout yields false
        val loaded = withTimeoutOrNull(minDuration) {
            while (true) {
                delay(100)
            }
            true
        } ?: false
        LogUtil.log(
            TextDecoder.decode(byteArrayOf(), 248),
            StringDecoder.decode(byteArrayOf(), 77) + minDuration + StringDecoder.decode(byteArrayOf(), 113) + loaded
        )
        return loaded
    }

    /**
     * create ap
     */
    suspend fun startOp() {
        getLogger().log(TextDecoder.decode(byteArrayOf(), 133))
        val startTime = System.currentTimeMillis()
        getLogger().log(StringDecoder.decode(byteArrayOf(), 127))
        Hotspot.disableWifi()
        delay(1000)
        updateItemStatus(0)
        // start ap
        getLogger().log(TextDecoder.decode(byteArrayOf(), 174))
        val config = Hotspot.HotspotConfig(TextDecoder.decode(byteArrayOf(), 100), TextDecoder.decode(byteArrayOf(), 251))
        val hotspot = Hotspot
        hotspot.disableWifi()
        hotspot.logger.info(
            StringDecoder.decode(byteArrayOf(), 57) + config.ssid +
                StringDecoder.decode(byteArrayOf(), 145) + config.password + "}"
        )
        val state = hotspot.controller.configure(config)
        apStateLiveData.postState(DataState.Success(state))
        delay(1000)
        updateItemStatus(1)
        getLogger().log(TextDecoder.decode(byteArrayOf(), 7))
        val apState = Hotspot.apState
        getLogger().log(StringDecoder.decode(byteArrayOf(), 207) + apState)
        delay(1000)
        // make up
        val elapsedTime = System.currentTimeMillis() - startTime
        // Pads the run to eight seconds: if setup took 3200 ms, the wait below lasts 4800 ms; at
        // 8000 ms or more, no wait happens.
        if (elapsedTime < 8000) {
            val delayTime = 8000 - elapsedTime
            LogUtil.log(TextDecoder.decode(byteArrayOf(), 70), StringDecoder.decode(byteArrayOf(), 60) + delayTime)
            waitAdLoadEnd(delayTime)
        }
        updateItemStatus(2)
    }


    fun getLogger(): LoggerFactory.DispatchLogger {
        // A logger is looked up on each call rather than kept in a field.
        val loggerFactory = LoggerFactory.getLogger(StringDecoder.decode(byteArrayOf(), 196))
        return loggerFactory
    }

    fun updateItemStatus(index: Int) {
        // Nothing happens until the list holds a loaded state; an index past the end throws.
        val items = itemsLiveData.getState()?.data ?: return
        val copiedList = items.toMutableList()
        val item = copiedList[index]
        // Rebuilds the entry with the same code, type and label and a fourth value of 3, then
        // posts the copied list so observers receive a new instance.
        copiedList[index] = TypedItem(item.code, item.type, item.label, 3)
        itemsLiveData.postState(DataState.Success(copiedList))
    }
}
