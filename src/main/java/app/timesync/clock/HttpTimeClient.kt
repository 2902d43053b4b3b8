package app.timesync.clock

import java.net.HttpURLConnection
import java.net.URL

// Reads the network time from the Date header of a time server's reply.
object HttpTimeClient {
    // The time server's address is not in the code; a setting gives it.
    @JvmField
    var url: String = System.getProperty("app.time.url") ?: ""

    fun fetchNetworkTime(): Long {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "HEAD"
            connection.connectTimeout = 10_000
            connection.readTimeout = 10_000
            val date = connection.getHeaderFieldDate("Date", 0L)
            check(date > 0L) { "no Date header from $url" }
            return date
        } finally {
            connection.disconnect()
        }
    }
}
