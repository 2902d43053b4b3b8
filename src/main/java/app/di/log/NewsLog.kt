package app.di.log

import app.news.feed.ui.log.FeedLogger

object NewsLog {
    fun logger() = FeedLogger.get()
}
