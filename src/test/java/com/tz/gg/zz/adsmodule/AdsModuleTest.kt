/*
 * Checks that the manifest declares AdsFileProvider under the ads file provider authority. It also
 * checks that a broadcast with download id 42 handed to DownloadWatcher does not leave that id
 * marked as complete in ActivityModel.
 */
package com.tz.gg.zz.adsmodule

import android.content.Intent
import app.module.feature.ads.download.store.ActivityModel
import com.tz.gg.zz.adsmodule.d.DownloadWatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AdsModuleTest {

    @Test
    fun e39_theFileProviderIsDeclaredForTheAdAppDownloads() {
        val app = RuntimeEnvironment.getApplication()
        // resolveContentProvider gives null when nothing is declared under the authority; the !!
        // below then fails the test.
        val info = app.packageManager.resolveContentProvider("com.xuandroidaar.xrnctspark.ads.fileprovider", 0)

        assertEquals(AdsFileProvider::class.java.name, info!!.name)
    }

    @Test
    fun e39_theFirstHiddenActionWinsSoNoDownloadIsMarkedComplete() {
        val watcher = DownloadWatcher(RuntimeEnvironment.getApplication())

        // all three actions are hidden strings (""): the first branch (a started download) always matches
        watcher.onReceive(RuntimeEnvironment.getApplication(), Intent("").putExtra("", 42L))

        // 42 is the id put into the broadcast above.
        assertFalse(ActivityModel.instance.isCompleted(42L))
    }
}
