/*
 * Checks that formatValue and formatUnit step units by 1024 and keep at most one decimal. For
 * example, 1536 gives 1.5 KB, and 2,469,606,195 bytes (about 2.30 times 1024³) gives 2.3 GB. Whole
 * numbers such as 5 MB drop the decimal.
 */
package app.util.format

import org.junit.Assert.assertEquals
import org.junit.Test

class FileSizeFormatterTest {

    @Test
    fun sizesStepUpBy1024AndKeepOneDecimal() {
        assertEquals("1023" to "B", FileSizeFormatter.formatValue(1023) to FileSizeFormatter.formatUnit(1023))
        assertEquals("1.5" to "KB", FileSizeFormatter.formatValue(1536) to FileSizeFormatter.formatUnit(1536))
        assertEquals("5" to "MB", FileSizeFormatter.formatValue(5L * 1024 * 1024) to FileSizeFormatter.formatUnit(5L * 1024 * 1024))
        assertEquals("2.3" to "GB", FileSizeFormatter.formatValue(2_469_606_195L) to FileSizeFormatter.formatUnit(2_469_606_195L))
    }
}
