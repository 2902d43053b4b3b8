/*
 * Checks that AppInfoHelper reads an app's last-use time from usage statistics, and that it
 * answers 0 and a null lookup for a package with no stats. It also checks that making an ItemInfo
 * directly throws IllegalArgumentException. Usage stats are seeded into Robolectric's shadow
 * UsageStatsManager in the yearly interval before any query.
 */
package app.download.model

import android.app.usage.UsageStatsManager
import android.content.Context
import android.graphics.drawable.ColorDrawable
import app.testsupport.AppTestEnv
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowUsageStatsManager

@RunWith(RobolectricTestRunner::class)
class AppInfoHelperTest {

    @Test
    fun b13_anAppItemsLastUseComesFromUsageStats() {
        val app = AppTestEnv.start()
        val now = System.currentTimeMillis()
        val usm = app.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        // The entry spans now−10 s to now−1 s and was last used at now−5 s, so a match on now−5
        // 000 shows the helper returns the last-used time rather than either edge of the window.
        shadowOf(usm).addUsageStats(
            UsageStatsManager.INTERVAL_YEARLY,
            ShadowUsageStatsManager.UsageStatsBuilder.newBuilder().setPackageName("com.example.used")
                .setFirstTimeStamp(now - 10_000).setLastTimeStamp(now - 1_000).setLastTimeUsed(now - 5_000).build()
        )

        // An app item parses a hidden UUID ("") when it is made, so it can't be made here.
        assertThrows(IllegalArgumentException::class.java) {
            ItemInfo("com.example.used", "Used", ColorDrawable(), "", 1L, 2L, 30L, "", false, null)
        }
        assertEquals(now - 5_000, AppInfoHelper.getLastUsedTime(app, "com.example.used"))
        // An unknown package gives 0L rather than an exception, and lookup gives null.
        assertEquals(0L, AppInfoHelper.getLastUsedTime(app, "com.example.never"))
        assertNull(AppInfoHelper.lookup(app, "com.example.never"))
    }
}
