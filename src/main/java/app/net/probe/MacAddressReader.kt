/*
 * Reads a hardware address as text. It first scans the network interfaces for one whose name
 * matches a fixed string and formats that interface's address bytes. Only if that yields nothing
 * does it read a whole file whose path is another fixed string. It returns null when both fail,
 * and an empty string when the matching interface has no hardware address.
 */
package app.net.probe

import oo00oOOo.O00ooooO.oOO0o0O

import java.io.BufferedReader
import java.io.FileInputStream
import java.io.InputStreamReader
import java.io.StringWriter
import java.net.NetworkInterface
import java.util.Collections

object MacAddressReader {

    @JvmStatic
    fun getMacAddress(): String? {
        var str: String? = null
        try {
            for (nif in Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (nif.name.equals(oOO0o0O.o0OOooO0(byteArrayOf(),221))) {
                    // A matching interface without an address ends the call with an empty string,
                    // so the file fallback is skipped.
                    val macBytes = nif.hardwareAddress ?: return ""
                    val builder = StringBuilder()
                    for (b in macBytes) {
                        builder.append(String.format(oOO0o0O.o0OOooO0(byteArrayOf(),12), b))
                    }

                    if (builder.isNotEmpty()) {
                        // Drops the final character once all bytes are formatted, and only when
                        // something was appended.
                        builder.deleteCharAt(builder.length - 1)
                    }
                    str = builder.toString()
                    // The first matching interface wins, and later interfaces are not checked.
                    break
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // fall back to reading the address from a file
        if (str == null) {
            var fileInputStream: FileInputStream? = null
            var writer: StringWriter? = null
            var reader: BufferedReader? = null
            try {
                fileInputStream = FileInputStream(oOO0o0O.o0OOooO0(byteArrayOf(),30))
                writer = StringWriter()
                val buffer = CharArray(2048)
                reader = BufferedReader(InputStreamReader(fileInputStream,
                        oOO0o0O.o0OOooO0(byteArrayOf(),139)))
                while (true) {
                    val n = reader.read(buffer)
                    if (n == -1) break
                    writer.write(buffer, 0, n)
                }
                // The file's full content is returned as read, without trimming.
                str = writer.toString()
            } catch (ex: Exception) {
                ex.printStackTrace();
            } finally {
                reader?.close()
                writer?.close()
                fileInputStream?.close()
            }
        }
        return str
    }
}
