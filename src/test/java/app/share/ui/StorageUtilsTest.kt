/*
 * Tests that the free-storage label shows the share of external storage in use, cut to two
 * decimals, with the disk sizes faked through Robolectric's StatFs shadow.
 */
package app.share.ui

import android.os.Environment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowStatFs

@RunWith(RobolectricTestRunner::class)
class StorageUtilsTest {

    @Test
    fun freeStoragePercentIsTheShareInUseCutToTwoDecimals() {
        // Three blocks in total and one free: (3 - 1) / 3 = 0.6666…, so the label reads 66.66%
        // because the digits are cut, not rounded to 66.67.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 3, 1, 1)

        assertEquals("66.66%", getFreeStoragePercent())
    }
}
