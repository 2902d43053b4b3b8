/*
 * Keeps the apps from AppListSource that are enabled on the device or whose lastUpdated time is
 * more than three days old, then sorts them newest first. It stores the sorted list as the
 * PagerController's pages. It then reads the page count back from the controller, builds a message
 * from that count and posts a notification that carries it.
 */
package app.news.popup

import android.graphics.Color
import app.base.codec.ByteStringDecoder
import app.base.di.AppComponentHolder
import app.base.text.ErrorMessageDecoder
import app.cache.dao3.AppInfo
import app.data.AppListSource
import app.core.util.ReportLogger
import app.text.StringDecoder
import app.base.ui.NotificationFactory

class StaleAppFilter(private val repository: PagerController) {
    /**
     * Every path that finishes returns true. The result depends only on completing the steps, not
     * on how many apps survived the filter.
     */
    suspend fun filter(): Boolean {
        val appList = AppListSource.loadApps()
        val filtered: MutableList<AppInfo> = ArrayList<AppInfo>()
        for (app in appList) {
            val context = AppComponentHolder.baseAppComponent.getContext()
            var isAppInstalled = false
            try {
                val appInfo = context.getPackageManager()
                    .getApplicationInfo(app.packageName, 0)
                // A failed lookup, such as a package that is no longer installed, leaves
                // isAppInstalled false. In that case only the age test below can keep the app.
                isAppInstalled = appInfo.enabled
            } catch (e: Exception) {
            }

            val currentTime = System.currentTimeMillis()
            // Holds the milliseconds elapsed since lastUpdated, the same unit as the threshold
            // below. For example, four days is 345,600,000 ms, which is above the 259,200,000 ms
            // limit, so the app is kept.
            val daysSinceUpdate = currentTime - app.lastUpdated

            ReportLogger.logInfo(
                StringDecoder.decodeString(ByteArray(0), 138),
                StringDecoder.decodeString(ByteArray(0), 193) + isAppInstalled + StringDecoder.decodeString(ByteArray(0), 2) + daysSinceUpdate
            )

            // Keeps apps that are still enabled or were recorded more than three days ago
            val isEnabledOrStale = isAppInstalled || daysSinceUpdate > (3 * 24 * 60 * 60 * 1000)
            if (isEnabledOrStale) {
                filtered.add(app)
            }
        }

        // The comparator orders by lastUpdated in descending order, so the most recently recorded
        // app comes first.
        val sortedApps = filtered.sortedWith(
            StaleAppComparator()
        )
        repository.pages.set(sortedApps)

        // The count is read back from the controller rather than taken from sortedApps, and a null
        // page list counts as 0.
        val filteredCount = repository.getPageList()?.size ?: 0
        val filteredCountStr = filteredCount.toString()
        val builder = StringBuilder()
        ErrorMessageDecoder.ByteStringDecoderB.appendDecoded(
            ByteArray(0),
            71,
            builder,
            filteredCountStr
        )
        val message =
            ErrorMessageDecoder.ByteStringDecoderB.finishDecoded(
                ByteArray(0),
                120,
                builder
            )

        repository.getNotifier().post(
            NotificationFactory.create(
                message,
                arrayOf(filteredCountStr),
                Color.parseColor(ByteStringDecoder.decodeString(ByteArray(0), 145))
            )
        )
        return true
    }

    private class StaleAppComparator : Comparator<AppInfo> {
        override fun compare(a: AppInfo, b: AppInfo): Int {
            // The arguments are swapped (b before a) to reverse the natural ascending order of
            // lastUpdated.
            return compareValues(b.lastUpdated, a.lastUpdated)
        }
    }
}
