package app.net.util

import app.core.strings.codec.impl.WiFiManagerUtil
import app.ads.AdLogger

object AppNotices {

    val notifier: AdLogger.DispatchLogger =
        AdLogger.LoggerFactory(WiFiManagerUtil.decode(byteArrayOf(), 161))

    @JvmStatic
    fun notifyInfo(title: String, message: String) {
        notifier.info("$title $message")
    }

    @JvmStatic
    fun notifyWarning(title: String, message: String) {
        notifier.warn("$title $message")
    }
}
