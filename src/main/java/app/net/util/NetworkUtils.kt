/*
 * Reports connectivity through the ConnectivityManager of the app context. On Android Q and later
 * it uses a capability check, and on earlier versions it uses the NetworkInfo check. Any exception
 * is printed and the result is treated as not connected.
 */
package app.net.util

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import app.context2.ContextUtils

object NetworkUtils {

    /**
     * 是否连接了网络
     * @return true:已连接网络; false:未连接网络
     */
    fun isNetworkConnected(): Boolean {
        try {
            val manager = getConnectivityManager()

            // On Q and later, a network counts only when its capabilities show cellular, Wi-Fi or
            // Ethernet transport; any other transport alone returns false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val nw = manager.activeNetwork
                val networkCapabilities =
                    manager.getNetworkCapabilities(nw)
                if (networkCapabilities != null
                    && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) // 移动网络
                            || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) // wifi
                            || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) // 以太网
                            )
                ) {
                    return true
                }

            } else {
                // Earlier versions need activeNetworkInfo to be non-null and connected.
                val activeNetwork = manager.activeNetworkInfo
                if (activeNetwork != null && activeNetwork.isConnected) {
                    return true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return false
    }

    /**
     * 获取手机网络管理器 [ConnectivityManager]
     * @return [ConnectivityManager]
     */
    fun getConnectivityManager(): ConnectivityManager {
        // If the returned service is null or not a ConnectivityManager, the cast throws, and
        // isNetworkConnected catches that and returns false.
        return ContextUtils.getAppContext().getSystemService(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 130)) as ConnectivityManager
    }

}
