/*
 * Sweeps host numbers 0 to 255 on an address's subnet and reports each reachable host to the
 * caller's consumer. checkWebModify checks the address against a decoded pattern, builds the
 * prefix and runs scanWifiDevice over four ranges concurrently on the IO dispatcher. All reports
 * pass through one mutex.
 */
package app.data.source.impl

import java.net.InetAddress
import java.net.UnknownHostException
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import app.data.source.SecurityCheck
import app.model2.NamePair
import androidx.core.util.Consumer
import com.common.text.codec.internal.StringDecoder

class NetworkCheckImpl : SecurityCheck {

    /**
     * Shared by the four concurrent scans so the consumer is never called by two at once.
     */
    private val semaphore = Mutex()

    suspend fun scanWifiDevice(
        prefix: String,
        start: Int,
        end: Int,
        consumer: Consumer<NamePair>
    ): Boolean {
        if (start > end) return true
        for (i in start..end) {
            val address = "$prefix$i"
            val one = try {
                // Probes each host in order, and a silent host can take up to 250 ms, so a 64-host
                // range may take about 16 seconds.
                InetAddress.getByName(address).isReachable(250)
            } catch (e: UnknownHostException) {
                e.printStackTrace()
                // A lookup or probe failure counts as unreachable and does not end the sweep.
                false
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            if (one) {
                semaphore.withLock {
                    consumer.accept(NamePair(StringDecoder.decode(byteArrayOf(), 247), address))
                }
            }
        }
        return true
    }

    override suspend fun checkWebModify(
        address: String,
        collector: Consumer<NamePair>
    ): Boolean {
        val pattern = Pattern.compile(StringDecoder.decode(byteArrayOf(), 112))
        if (!pattern.matcher(address).matches()) return false
        val prefix = address.substring(0, address.lastIndexOf('.') + 1)
        // Scan the last octet in four parallel ranges
        return withContext(Dispatchers.IO) {
            val one = async { scanWifiDevice(prefix, 0, 63, collector) }
            val two = async { scanWifiDevice(prefix, 64, 127, collector) }
            val three = async { scanWifiDevice(prefix, 128, 191, collector) }
            val four = async { scanWifiDevice(prefix, 192, 255, collector) }
            one.await() && two.await() && three.await() && four.await()
        }
    }
}
