package app.di.logging

import app.news.feed.ui.log.FeedLogger

object LogCenter {
    object Holder {
        fun get() = FeedLogger.get()
    }
}
