/*
 * Routes messages either to an ad-logging dispatch sink or to Android's Log at debug, info or warn
 * level.
 */
package app.ui.util

import android.util.Log
import app.ads.AdLogger

object Logger {
	val sink: AdLogger.DispatchLogger = AdLogger.getLogger(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 139))
	
	fun log(tag: String, msg: String) {
		// Joins tag and message with one space, e.g. tag "Net" and msg "up" give "Net up".
		sink.log("$tag $msg")
	}

	@JvmStatic
	fun log(msg: String) = sink.log(msg)

	@JvmStatic
	fun log(tag: String, msg: String, th: Throwable?) = Log.d(tag, msg, th)

	@JvmStatic
	fun d(tag: String, msg: String) = Log.d(tag, msg)

	@JvmStatic
	fun debug(tag: String, msg: String, th: Throwable?) = Log.d(tag, msg, th)

	@JvmStatic
	fun i(tag: String, msg: String, th: Throwable?) = Log.i(tag, msg, th)

	@JvmStatic
	fun warn(tag: String, msg: String) = Log.w(tag, msg)
}
