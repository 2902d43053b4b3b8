/*
 * Pairs a route string with an optional ad view creator and carries a mutable host callback. The
 * host and callback properties share one storage, and placementId and viewCreator return route and
 * creator.
 */
package app.util.route

import app.ui.host.callback.HostCallback
import app.ads.nativead.view.AdViewCreator
import app.security.strings.codec.ByteStringDecoder
import app.security.text.codec.ByteStringDecoderB

class Endpoint(val route: String, val creator: AdViewCreator?) {
    var callback: HostCallback? = null

    /**
     * Equality and the hash cover only route and creator, so endpoints that differ only in their
     * callback are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other is Endpoint) {
            if (route == other.route && creator == other.creator)
                return true
        }
        return false
    }

    override fun hashCode(): Int {
        var result = route.hashCode()
        // A null creator adds 0, which matches equals treating two null creators as equal.
        result = 31 * result + (creator?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 248)).append(route)
            .append(ByteStringDecoder.decode(byteArrayOf(), 108)).append(creator)
        return ByteStringDecoderB.decodeAppend(byteArrayOf(67), 106, builder)
    }

    var host: HostCallback?
        get() = callback
        set(value) {
            callback = value
        }

    val placementId: String get() = route

    val viewCreator: AdViewCreator? get() = creator
}
