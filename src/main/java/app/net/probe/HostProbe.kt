/*
 * Parses a range description into an IndexedPair and checks whether a host's resolved addresses
 * match a fixed expected set. parseRange finds marker substrings in the description and logs the
 * text between them. It keeps at most one parsed float, as the pair's end index, and logs parse
 * failures instead of throwing them. sameHostAddresses resolves a host through InetAddress, sorts
 * both address lists, and reports each stage through AppNotices before returning the comparison.
 */
package app.net.probe

import android.util.Log
import app.model2.IndexedPair
import app.net.util.AppNotices
import app.text.decode.core.impl.StringDecoder
import app.text.format.core.ErrorMessageDecoder
import mathutil.number.core.compare.ComparisonUtil
import strings.codec.ByteStringDecoder
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.Arrays

object HostProbe {

    /**
     * Runs once, when the object is first accessed; the decoded result is discarded.
     */
    init {
        ByteStringDecoder.decode(byteArrayOf(), 184)
    }

    // An empty description yields a start index of -1.
    fun parseRange(host: String, range: String?): IndexedPair {
        val pair = IndexedPair(host, "")
        // Null and empty descriptions both give -1; any non-empty one starts at 0 even if no
        // marker is found.
        if (range == null || range.isEmpty()) {
            pair.startIndex = -1
            return pair
        }
        pair.startIndex = 0

        var index: Int = range.indexOf(ByteStringDecoder.decode(byteArrayOf(), 93), ignoreCase = true)
        // A marker at position 0 counts as absent because the test is > 0; otherwise the index
        // moves 10 characters past the marker start.
        if (index > 0) {
            index += 10
        }

        var index1: Int =
            range.indexOf(StringDecoder.decode(byteArrayOf(), 134), ignoreCase = true)
        if (index > 0 && index1 > 0 && index < index1) {
            val subRange: String = range.substring(index, index1)
            Log.i(
                ByteStringDecoder.decode(byteArrayOf(), 51),
                ByteStringDecoder.decode(byteArrayOf(), 77) + subRange
            )
            // The parsed integer is discarded; this block only logs when the text between the
            // markers is not a valid integer.
            try {
                subRange.toInt()
            } catch (e: Exception) {
                val tag = ByteStringDecoder.decode(byteArrayOf(), 217)
                val builder = StringBuilder()
                ErrorMessageDecoder.appendDecoded(byteArrayOf(), 62, builder, subRange)
                Log.e(tag, builder.append(ByteStringDecoder.decode(byteArrayOf(), 188)).toString())
            }
        }

        // Unlike the first two searches, this one is case-sensitive. For example, a marker at
        // position 5 moves the start to 13.
        index = range.indexOf(StringDecoder.decode(byteArrayOf(), 115))
        if (index > 0) {
            index += 8
        } else {
            return pair
        }

        index1 = range.indexOf(StringDecoder.decode(byteArrayOf(), 27))
        // Also returns when the closing marker is missing, since -1 is below any start that passed
        // the check above.
        if (index1 < index) return pair
        val rangeStr: String = range.substring(index, index1)

        val targetRangeArr: List<String> = rangeStr.split(*arrayOf<String>())
        // Four fields are parsed, but only the second is kept as endIndex. Too few fields throw
        // IndexOutOfBoundsException, which lands in the catch, so a failure before the second
        // field leaves endIndex unset.
        try {
            ComparisonUtil.checkedFloat(targetRangeArr[0].toFloat())
            pair.endIndex = ComparisonUtil.checkedFloat(targetRangeArr[1].toFloat())
            ComparisonUtil.checkedFloat(targetRangeArr[2].toFloat())
            ComparisonUtil.checkedFloat(targetRangeArr[3].toFloat())
        } catch (e: Exception) {
            val tag = ByteStringDecoder.decode(byteArrayOf(), 77)
            val builder = StringBuilder()
            ErrorMessageDecoder.appendDecoded(byteArrayOf(), 235, builder, rangeStr)
            Log.e(tag, builder.append(ByteStringDecoder.decode(byteArrayOf(), 118)).toString())
        }
        return pair
    }

    // Resolves the host and compares its sorted addresses with the expected ones.
    fun sameHostAddresses(): Boolean {
        AppNotices.notifyInfo(
            StringDecoder.decode(byteArrayOf(), 226),
            StringDecoder.decode(byteArrayOf(), 239)
        )

        val host = StringDecoder.decode(byteArrayOf(), 73)
        val hostAddresses: Array<String> = arrayOf(
            StringDecoder.decode(byteArrayOf(), 60),
            StringDecoder.decode(byteArrayOf(), 127)
        )
        var addresses: Array<String>? = null
        try {
            val address: Array<InetAddress>? = InetAddress.getAllByName(host)
            // A failed lookup leaves addresses null, and Arrays.equals then returns false against
            // the non-null expected array.
            if (address != null && address.isNotEmpty()) {
                addresses = Array(address.size) { address[it].hostAddress }
            }
        } catch (e: UnknownHostException) {
            e.printStackTrace()
        }
        // Arrays.equals compares position by position, so both arrays are sorted to make the
        // result independent of order.
        hostAddresses.sort()
        addresses?.let {
            if (it.size > 1) it.sort()
        }

        AppNotices.notifyInfo(
            StringDecoder.decode(byteArrayOf(), 159),
            ByteStringDecoder.decode(byteArrayOf(), 90) + hostAddresses.contentToString()
        )
        AppNotices.notifyInfo(
            ByteStringDecoder.decode(byteArrayOf(), 177),
            StringDecoder.decode(byteArrayOf(), 49) + addresses.contentToString()
        )
        val equals: Boolean = Arrays.equals(hostAddresses, addresses)
        AppNotices.notifyInfo(
            ByteStringDecoder.decode(byteArrayOf(), 32),
            ByteStringDecoder.decode(byteArrayOf(), 198) + equals
        )
        return equals
    }
}
