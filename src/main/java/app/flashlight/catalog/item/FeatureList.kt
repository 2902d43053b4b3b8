/*
 * Holds an optional list of FeatureItem and compares and hashes by the list's contents instead of
 * by identity.
 */
package app.flashlight.catalog.item

import lib.format.ErrorMessageDecoder
import lib.text.StringDecoder

class FeatureList(var items: List<FeatureItem>?) {

    /**
     * Two instances whose items are both null compare equal, and hashCode returns 0 for null, so
     * equal objects always have equal hashes.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) {
            return true
        }
        return if (o is FeatureList) {
            items == o.items
        } else false
    }

    override fun hashCode(): Int {
        return items?.hashCode() ?: 0
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decodeString(byteArrayOf(), 88)).append(items)
        return ErrorMessageDecoder.decodeString(byteArrayOf(126), 87, builder)
    }

}
