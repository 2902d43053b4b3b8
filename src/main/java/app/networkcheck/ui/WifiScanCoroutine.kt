/*
 * Runs the device scan behind the network check. It reads the connect info and returns false at
 * once when its ip is null or empty. Each NamePair found goes into sceneItems, the scan runs for
 * at least eight seconds, and then the check's result is passed on.
 */
package app.networkcheck.ui

import android.util.Log
import androidx.core.util.Consumer
import app.data.source.SecurityCheck
import app.model2.NamePair
import com.vellafen.sceneslib.manager.network.ConnectInfo
import kotlinx.coroutines.delay
import oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0 as decodeString
import ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O as decodeText

/**
 * 在协程中执行WiFi设备扫描
 *
 * @param onResult 结果回调
 */
suspend fun NetworkCheckViewModel.scanWifiDevice(onResult: (Boolean) -> Unit) {
    val wifiInfo = repository.connectInfo()?.value as ConnectInfo?
    val ssid: String? = wifiInfo?.ip
    if (ssid.isNullOrEmpty()) {
        onResult(false)
        return
    }

    val startTime = System.currentTimeMillis()
    val resultList = arrayListOf<NamePair>()
    val req = repository.securityCheck
    // Every callback appends to the same list and sets it again, so observers get the growing
    // list.
    val result = req.checkWebModify(ssid, Consumer<NamePair> { data ->
        Log.i(decodeText(byteArrayOf(), 182), decodeText(byteArrayOf(), 216) + data)
        resultList.add(data)
        sceneItems.value = resultList
    })

    // For example, a check that took 3000 ms is padded by 5000 ms; one taking 8000 ms or more gets
    // no delay.
    val elapsed = System.currentTimeMillis() - startTime
    // 扫描至少持续 8 秒
    if (elapsed < 8000L) delay(8000L - elapsed)

    onResult(result)
}
