/*
 * RxJava error consumer that writes one log line and then reports the received throwable with a
 * tag, both texts rebuilt from XOR-chained byte arrays.
 */
package app.di.factory

import app.lock.watcher.AppStrings
import io.reactivex.rxjava3.functions.Consumer

/**
 * 异常上报器：先记录一条日志，再上报收到的异常
 *
 * @param error 需要处理的异常
 */
object ExceptionReporter : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        val logger = AppStrings.createSecondary()
        // 逐字节异或还原日志文本
        val message = byteArrayOf()
        // Walks from the end down so each byte is XORed with its neighbour's still-encoded value;
        // an upward loop would use already-restored bytes.
        for (index in message.size - 1 downTo 1) {
            message[index] = (message[index].toInt() xor message[index - 1].toInt()).toByte()
        }
        // The first byte has no predecessor, so it takes a fixed key instead; the guard stops an
        // empty array from failing on index 0.
        if (message.isNotEmpty()) message[0] = (90 xor message[0].toInt()).toByte()
        val charset = Charsets.UTF_8
        logger.log(String(message, charset))
        // A second logger from createSecondary is used for the report.
        val reportLogger = AppStrings.createSecondary()
        // 逐字节异或还原上报标记
        val tag = byteArrayOf()
        for (index in tag.size - 1 downTo 1) {
            tag[index] = (tag[index].toInt() xor tag[index - 1].toInt()).toByte()
        }
        // Same chained scheme as the message, but the first byte uses key 59.
        if (tag.isNotEmpty()) tag[0] = (59 xor tag[0].toInt()).toByte()
        reportLogger.report(error, String(tag, charset))
    }
}
