/*
 * Checks the network probe helpers: hex formatting of bytes, range parsing of empty ping output,
 * and the shell runner's results.
 */
package app.net.probe

import org.junit.Assert.assertEquals
import org.junit.Test

class HostProbeTest {

    @Test
    fun c38_signatureBytesAreFormattedAsColonHex() {
        // Each byte becomes two uppercase hex digits joined by colons, so -1 prints as FF.
        assertEquals("0A:FF:10", HexStringFormatter.formatHex(byteArrayOf(10, -1, 16)))
        assertEquals("", HexStringFormatter.formatHex(byteArrayOf()))
    }

    @Test
    fun c38_pingOutputWithoutTextHasNoRange() {
        assertEquals(-1, HostProbe.parseRange("host", "").startIndex)
        assertEquals(-1, HostProbe.parseRange("host", null).startIndex)
    }

    @Test
    fun c38_shellCommandReportsOutputAndExitCode() {
        val ok = ShellCommand.runCommand("echo 12")
        assertEquals(0, ok.exitCode)
        assertEquals("12\n", ok.output)
        // An empty command gives exit code -1 rather than throwing.
        assertEquals(-1, ShellCommand.runCommand("").exitCode)
    }
}
