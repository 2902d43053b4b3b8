package app.auth.session

import app.ads.AdLogger
import app.kv.lite.KvPrefs

// The session's stored values and its error log.
class SessionStorage {
    private val logger = AdLogger.getLogger("SessionStorage")

    fun remove(key: String): Boolean = KvPrefs.delete(key)

    fun log(th: Throwable, message: String) {
        logger.error(th, message)
    }
}
