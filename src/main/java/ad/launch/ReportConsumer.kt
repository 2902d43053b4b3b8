/*
 * Receives the ad dialog's outcome and logs it through ReportLogger as a message, a separator and
 * the result.
 */
package ad.launch

import ad.view.holder.AdResult
import app.model3.ResultCallback
import app.core.util.ReportLogger
import com.support.text.codec.bytes.ByteStringDecoder

object ReportConsumer : ResultCallback<Any?> {
    override fun accept(result: Any?) {
        // A null result passes the cast, but a non-null result of another type throws
        // ClassCastException.
        val adResult = result as AdResult?
        val tag = ByteStringDecoder.decode(byteArrayOf(), 120)
        // Decode the XOR-chained message bytes
        val bs = byteArrayOf()
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        if (bs.isNotEmpty()) bs[0] = (185 xor bs[0].toInt()).toByte()
        ReportLogger.logInfo(tag, String(bs) + ByteStringDecoder.decode(byteArrayOf(), 70) + adResult)
    }
}
