package app.ui.util

import app.core.base.log.impl.dispatch.AdLogger

object Logger {
	val sink: AdLogger.DispatchLogger = AdLogger.getLogger(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 139))
	
	fun log(tag: String, msg: String) {
		sink.log("$tag $msg")
	}
}
