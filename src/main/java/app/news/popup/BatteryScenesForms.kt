package app.news.popup

import app.cache.dao3.PageCacheDao

// Rows recorded between [start] and [end] (their offset is the time) while the charge was at least [level].
internal suspend fun PageCacheDao.countBetween(start: Long, end: Long, level: Int): Int =
    getAll().count { it.offset in start..end && it.length >= level }
