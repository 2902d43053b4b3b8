/*
 * Waits one second, then returns HostProbe.sameHostAddresses() unchanged, typed as Any?.
 */
package app.data.source.impl

import app.net.probe.HostProbe
import kotlinx.coroutines.delay

/**
 * DNS 环境异常检测：延时 1 秒后返回探测结果。
 */
object DnsStateCheckCoroutine {
    suspend operator fun invoke(): Any? {
        delay(1000L)
        val result = HostProbe.sameHostAddresses()
        return result
    }
}
