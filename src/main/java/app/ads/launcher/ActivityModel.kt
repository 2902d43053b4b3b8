package app.ads.launcher

import app.ads.dialog.PageCache

// The stored counters of the launcher popup, kept under TokenExpiry's keys.
class ActivityModel : PageCache.AbstractThrottler() {
    override fun getPageKey(): String = TokenExpiry.MASKED_TEXT

    override fun getTimestampKey(): String = TokenExpiry.KEYED_TEXT

    override fun getFirstKey(): String = TokenExpiry.LOADED_TEXT

    override fun getLastKey(): String = TokenExpiry.SECOND_KEYED_TEXT
}
