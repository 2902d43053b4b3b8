package app.ads.sdk.core.source

object AdSource {
    typealias PageSource = app.ads.dialog.PageCache.PageSource

    typealias Throttler = app.ads.dialog.PageCache.Throttler
}
