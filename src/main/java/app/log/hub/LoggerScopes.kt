package app.log.hub

fun Logger.logInfo(name: String, message: String) = info(name, message, null)

fun Logger.logDebug(name: String, message: String) = debug(name, message, null)
