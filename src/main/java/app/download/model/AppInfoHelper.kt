package app.download.model

import android.app.usage.UsageStatsManager
import android.content.Context

object AppInfoHelper {

    // When the package was last in the foreground (over the past year), 0 when unknown or usage access is missing.
    fun getLastUsedTime(context: Context, packageName: String): Long {
        val usm = context.getSystemService(Context.USAGE_STATS_SERVICE) as? UsageStatsManager ?: return 0L
        val now = System.currentTimeMillis()
        return try {
            usm.queryUsageStats(UsageStatsManager.INTERVAL_YEARLY, now - 365L * 24 * 3600 * 1000, now)
                .filter { it.packageName == packageName }
                .maxOfOrNull { it.lastTimeUsed } ?: 0L
        } catch (e: SecurityException) {
            0L
        }
    }

    fun lookup(context: Context, packageName: String): Long? = getLastUsedTime(context, packageName).takeIf { it > 0 }
}
