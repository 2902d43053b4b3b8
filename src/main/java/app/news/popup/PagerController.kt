package app.news.popup

import app.cache.dao3.AppInfo
import app.module.registry.BaseModule

// A popup card that offers a few apps (icon and size) before its fix.
internal abstract class PagerController : BaseModule() {
    open val pages: List<AppInfo>? = null
}
