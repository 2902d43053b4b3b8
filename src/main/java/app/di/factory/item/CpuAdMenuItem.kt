package app.di.factory.item

typealias CpuAdMenuItem = ad.feed.view.CpuAdFeedItem
