package app.log.hub

fun Logger.info(name: String, message: String) = info(name, message, null)
