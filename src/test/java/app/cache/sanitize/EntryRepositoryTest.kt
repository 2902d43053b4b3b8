/*
 * Checks that EntryRepository.fetchEntries returns only the stored BookRecord rules of the
 * packages that were asked for. It also checks that PackageGrouper.groupByPackage makes one group
 * per asked package, including an installed app that has no rules. Rules go into JunkDatabase and
 * the plain app is installed through the shadow PackageManager before either call runs.
 */
package app.cache.sanitize

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import app.cache.model.BookRecord
import app.junk.cleaner.PackageGrouper
import app.testsupport.AppTestEnv
import com.vellafen.api.db.JunkDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EntryRepositoryTest {

    /**
     * Builds a rule for package pkg whose path fills two of the record's fields; the test later
     * reads that path back through the language property.
     */
    private fun rule(pkg: String, path: String) = BookRecord(0L, pkg, "Junky", 1, 0, "", path, path, 1)

    @Test
    fun a41_rulesOfTheAskedPackagesAreFoundAndGroupedPerApp() {
        val app = AppTestEnv.start()
        JunkDatabase.getInstance(app).junkDao().insertAll(
            listOf(rule("com.example.junky", "Android/data/com.example.junky/cache"), rule("com.example.junky", "junky/logs"), rule("com.example.other", "other/tmp"))
        )
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.plain"
            applicationInfo = ApplicationInfo().apply { packageName = "com.example.plain"; nonLocalizedLabel = "Plain" }
        })

        // A null sits next to a real package in the asked list, and the result holds only junky's
        // two rules, with none from com.example.other.
        val rules = EntryRepository.getInstance().fetchEntries(listOf("com.example.junky", null))!!
        val groups = PackageGrouper.groupByPackage(listOf("com.example.junky", "com.example.plain"), rules)

        assertEquals(setOf("Android/data/com.example.junky/cache", "junky/logs"), rules.map { it.language }.toSet())
        assertEquals(setOf("com.example.junky", "com.example.plain"), groups.keys)
        // The junky group holds one entry more than the two rules that were fetched for it.
        assertEquals(3, groups.getValue("com.example.junky").size)
        assertEquals("Plain", groups.getValue("com.example.plain").single().author)
        // An empty package list gives an empty result that is not null.
        assertEquals(0, EntryRepository.getInstance().fetchEntries(emptyList())!!.size)
    }
}
