/*
 * Returns true only when the active network reports the internet capability. Missing capabilities,
 * as with no active network, give false. The capability does not prove that the network was
 * validated.
 */
package app.update.bootstrap

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.base.di.AppComponentHolder

object NetworkChecker {
    fun isOnline(): Boolean {
        val manager = AppComponentHolder.baseAppComponent.context()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
