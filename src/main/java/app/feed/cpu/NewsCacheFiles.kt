package app.feed.cpu

import app.session.model.ItemInfo

// A channel's news is kept as one JSON file under the app's cache folder.
fun News360Repository.cacheFileFor(key: String) = News360Repository.cacheFileFor(this, key)

fun cacheNewsBlock(news: List<ItemInfo>, repository: News360Repository, channel: String): Boolean =
    WriteNewsCacheTask(news, repository, channel).writeToCache()

fun readFromCache(repository: News360Repository, channel: String): List<ItemInfo>? = repository.readFromCache(channel)
