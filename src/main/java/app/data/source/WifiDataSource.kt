package app.data.source

import app.model2.TypeTag

interface WifiDataSource {

    suspend fun getWifiList(): List<TypeTag>
}
