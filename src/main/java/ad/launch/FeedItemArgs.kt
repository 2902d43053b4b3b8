package ad.launch

import app.di.factory.FeedItem

// The arguments a feed item hands to its own page: its type as the route value, its payload and its description.
fun FeedItem.routeValue(): String = type

fun FeedItem.requestData(): Any = payload

fun FeedItem.optionalValue(): String = description
