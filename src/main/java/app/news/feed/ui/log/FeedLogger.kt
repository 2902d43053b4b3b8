package app.news.feed.ui.log

import app.ads.AdLogger

// The news pages' log.
object FeedLogger {
    fun get(): AdLogger.DispatchLogger = AdLogger.getLogger(FeedLogger::class.java.simpleName)
}
