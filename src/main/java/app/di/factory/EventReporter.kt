/*
 * Reports selected lifecycle callbacks: onStart and logWarn log a decoded message and send the
 * same text through the shared broadcaster, while onSuccess and onError broadcast a decoded name
 * with the argument mapped by PayloadMapper; the other callbacks do nothing.
 */
package app.di.factory

import app.cache.debug.EventBroadcaster
import app.lock.watcher.AppStrings

/**
 * Lifecycle 回调实现：把部分回调通过日志与 [EventBroadcaster] 上报。
 */
class EventReporter(
    label: String
) : ClientCallbacks.LifecycleCallback {
    override fun onStart() {
        AppStrings.createPrimary().log(decode(byteArrayOf(), 14, 14))
        EventBroadcaster.shared.send(decode(byteArrayOf(), 14, 14))
    }

    override fun onSuccess(result: Any?) {
        EventBroadcaster.broadcast(decode(byteArrayOf(), 11, 179), PayloadMapper.asMap(result))
    }

    override fun onError(e: Any?) {
        EventBroadcaster.broadcast(decode(byteArrayOf(), 12, 37), PayloadMapper.asMap(e))
    }

    override fun onComplete() {
    }

    override fun onCancel() {
    }

    override fun logWarn(tag: String) {
        AppStrings.createPrimary().log(decode(byteArrayOf(), 15, 247))
        EventBroadcaster.shared.send(decode(byteArrayOf(), 15, 247))
    }

    override fun onFinish() {
    }

    override fun logDebug(tag: String) {
    }

    /** 从下标 last 递减到 1，每个字节与前一字节异或，最后首字节与 key 异或，按 UTF-8 还原字符串。 */
    private fun decode(bytes: ByteArray, last: Int, key: Int): String {
        // Empty input returns at once, before bytes[0] is read.
        if (bytes.isEmpty()) return ""
        var index = last
        while (index >= 1) {
            // Runs from the end backwards, so each byte is XORed with its predecessor before that
            // predecessor changes; the caller's array is changed in place.
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            index--
        }
        bytes[0] = (bytes[0].toInt() xor key).toByte()
        return String(bytes, Charsets.UTF_8)
    }
}
