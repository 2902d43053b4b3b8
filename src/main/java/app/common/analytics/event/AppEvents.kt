package app.common.analytics.event

typealias AppEvents = app.cache.debug.EventBroadcaster
