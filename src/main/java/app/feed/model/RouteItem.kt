package app.feed.model

import app.di.factory.FeedItem

// A native-ad row of a news list: its ad position name and the template that renders it.
class RouteItem(adName: String, val renderer: Any) : FeedItem(adName)
