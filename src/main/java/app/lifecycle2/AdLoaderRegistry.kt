package app.lifecycle2

import app.ads.AdLogger

object AdLoaderRegistry {
    // The popup frequency gate (app.ads.dialog.PageCache) under the name the popup loader uses, with its parts.
    class PageCache(source: PageSource, throttler: Throttler, logger: AdLogger.DispatchLogger) :
        app.ads.dialog.PageCache(source, throttler, logger) {
        typealias AbstractPageSource = app.ads.dialog.PageCache.AbstractPageSource

        typealias AbstractThrottler = app.ads.dialog.PageCache.AbstractThrottler
    }
}
