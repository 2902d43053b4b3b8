package app.log.hub

import android.util.Log
import app.kv.strings.StringDecoder

open class Logger {

    open val tag: String = StringDecoder.decode(byteArrayOf(), 17)

    open fun error(name: String, message: String, th: Throwable? = null) {
        LogHub.getInstance().onLog(Log.ERROR, tag, name + "," + message, null)
    }

    open fun debug(name: String, message: String, th: Throwable? = null) {
        LogHub.getInstance().onLog(Log.DEBUG, tag, name + "," + message, null)
    }

    open fun warn(name: String, message: String, th: Throwable? = null) {
        LogHub.getInstance().onLog(Log.WARN, tag, name + "," + message, null)
    }

    open fun info(name: String, message: String, th: Throwable? = null) {
        LogHub.getInstance().onLog(Log.INFO, tag, name + "," + message, null)
    }

}
