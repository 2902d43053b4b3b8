/*
 * Bundles an optional NamePair header, a timestamp and an optional list of NavItem, with value
 * equality, hashing and a text form over all three fields.
 */
package app.model3

import app.util.format.ErrorMessageDecoder
import app.util.text.StringDecoder

class Snapshot(public var header: NamePair? = null, public var timestamp: Long = 0L, public var items: MutableList<NavItem>? = null) {
    // The scanned size so far, as the phone speed-up card reads it.
    val scanDuration: Long get() = timestamp

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is Snapshot) return false

        // items uses List equality, so two snapshots whose lists hold equal elements in the same
        // order match even when the lists are different objects.
        return header == other.header && timestamp == other.timestamp && items == other.items

    }

    override fun hashCode(): Int {
        // A null header or null items list adds 0 to the hash.
        var result = header?.hashCode() ?: 0
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + (items?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 218))
            .append(header)
            .append(StringDecoder.decode(byteArrayOf(), 249))
            .append(timestamp)
            .append(StringDecoder.decode(byteArrayOf(), 226))
            .append(items)
        return ErrorMessageDecoder.appendDecodedAndBuild(byteArrayOf(), 149, builder)
    }
}
