package app.news.popup

import app.cache.dao3.AppInfo
import app.module.registry.BaseModule
import java.util.concurrent.atomic.AtomicReference

// A popup card that offers one app to install before its fix.
internal abstract class ScreenProvider : BaseModule() {
    val cachedValue = AtomicReference<AppInfo?>()
}
