package app.repository

import androidx.lifecycle.LiveData
import app.data.source.SecurityCheck
import app.data.source.impl.NetworkCheckImpl
import app.network.receiver.NetworkMonitor
import com.vellafen.sceneslib.manager.network.ConnectInfo

// The device scan's sources: the current connection and the LAN scanner.
class NetworkCheckRepository {

    val securityCheck: SecurityCheck = NetworkCheckImpl()

    fun connectInfo(): LiveData<ConnectInfo> = NetworkMonitor.instance.connectInfo
}
