package app.data.source

import app.network.receiver.WifiNetwork
import com.vellafen.sceneslib.manager.network.ConnectInfo

interface NetworkData {

    suspend fun getWifiInfoList(): List<WifiNetwork>?

    suspend fun getConnectInfo(): ConnectInfo
}
