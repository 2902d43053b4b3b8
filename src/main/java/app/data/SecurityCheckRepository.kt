package app.data

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.context2.ContextUtils
import com.vellafen.sceneslib.manager.network.ConnectInfo
import kotlinx.coroutines.delay

// The Wi-Fi security check's steps: pacing between the checks and the final network check.
class SecurityCheckRepository {

    suspend fun prepare() = delay(STEP_MILLIS)

    // The connection the page found is still up and reaches the internet.
    fun checkNetwork(info: ConnectInfo?): Boolean {
        if (info == null || info.networkType == ConnectInfo.NetworkType.NOT_CONNECTED) return false
        val manager = ContextUtils.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    companion object {
        const val STEP_MILLIS = 1000L
    }
}
