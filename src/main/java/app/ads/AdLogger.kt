package app.ads

import android.util.Log

object AdLogger {

    private const val TAG = "AdLogger"

    open class DispatchLogger(val tag: String) {

        fun log(message: String) = Log.d(tag, message)
        fun dispatch(message: String) = Log.d(tag, message)

        fun v(message: String) = Log.v(tag, message)

        fun d(message: String) = Log.d(tag, message)

        fun debug(message: String) = Log.d(tag, message)

        fun logDebug(message: String) = Log.d(tag, message)

        fun logEvent(message: String) = Log.i(tag, message)

        fun logd(message: String) = Log.d(tag, message)

        fun i(message: String) = Log.i(tag, message)

        fun info(message: String) = Log.i(tag, message)

        fun logInfo(message: String) = Log.i(tag, message)

        fun w(message: String) = Log.w(tag, message)

        fun warn(message: String) = Log.w(tag, message)

        fun logWarn(message: String) = Log.w(tag, message)

        fun warning(message: String) = Log.w(tag, message)

        fun e(message: String, th: Throwable? = null) = Log.e(tag, message, th)

        fun error(message: String, th: Throwable? = null) = Log.e(tag, message, th)

        fun error(th: Throwable, message: String) = Log.e(tag, message, th)

        fun logError(message: String, th: Throwable? = null) = Log.e(tag, message, th)

        fun report(th: Throwable, message: String) = Log.e(tag, message, th)
    }

    private val loggers = HashMap<String, DispatchLogger>()

    fun getLogger(tag: String): DispatchLogger = synchronized(loggers) {
        loggers.getOrPut(tag) { DispatchLogger(tag) }
    }

    fun create(tag: String = TAG): DispatchLogger = getLogger(tag)

    fun tag(tag: String): DispatchLogger = getLogger(tag)

    fun withTag(tag: String): DispatchLogger = getLogger(tag)

    fun module(tag: String): DispatchLogger = getLogger(tag)

    fun asLoggerProxy(tag: String): DispatchLogger = getLogger(tag)

    @Suppress("FunctionName")
    fun LoggerFactory(tag: String): DispatchLogger = getLogger(tag)

    fun log(message: String) = Log.d(TAG, message)

    fun log(tag: String, message: String) = Log.d(tag, message)

    fun d(message: String) = Log.d(TAG, message)

    fun debug(message: String) = Log.d(TAG, message)

    fun debug(tag: String, message: String) = Log.d(tag, message)

    fun info(message: String) = Log.i(TAG, message)

    fun info(tag: String, message: String) = Log.i(tag, message)

    fun logInfo(tag: String, message: String) = Log.i(tag, message)

    fun warn(message: String) = Log.w(TAG, message)

    fun warn(tag: String, message: String) = Log.w(tag, message)

    fun error(tag: String, message: String) = Log.e(tag, message)

    fun logError(th: Throwable, message: String) = Log.e(TAG, message, th)

    fun logError(tag: String, message: String) = Log.e(tag, message)

    fun logException(th: Throwable, message: String) = Log.e(TAG, message, th)
}
