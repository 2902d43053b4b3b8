/*
 * Checks that FileDiskKv keeps a value on disk, so that a second instance over the same app reads
 * it back. It also checks that getValue for a key that was never written throws
 * NoSuchElementException.
 */
package com.tz.gg.zz.nfs

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class FileDiskKvTest {
    @Test
    fun e41_aValueIsKeptOnDiskAndReadByANewStore() {
        val app = RuntimeEnvironment.getApplication()
        FileDiskKv(app).putValue("city", "Hangzhou")

        // A new instance does the read, so the value cannot come from the first instance's memory.
        assertEquals("Hangzhou", FileDiskKv(app).getValue("city"))
    }

    @Test(expected = NoSuchElementException::class)
    fun e41_aMissingKeyIsReportedAsMissing() {
        FileDiskKv(RuntimeEnvironment.getApplication()).getValue("never-written")
    }
}
