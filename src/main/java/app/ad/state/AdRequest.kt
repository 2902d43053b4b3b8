/*
 * Carries one ad request for a placement: identity values come through the constructor, while
 * retry, timeout, result code, source, extras and media settings are filled in later. Equality and
 * hashing use only placementId, listener, params, timestamp and flags.
 */
package app.ad.state

import app.ads.nativead.view.AdViewCreator

import com.vellafen.api.biz.ad.entity.ad.AdSource

import androidx.lifecycle.LifecycleOwner

/**
 * Ad 请求
 */
class AdRequest(
    val placementId: String,
    var listener: LifecycleOwner? = null,
    var params: AdViewCreator? = null,
    var timestamp: Long = 0L,
    var flags: Int = 0,
) {

    var retries: Int = 0
    var timeout: Int = 0
    var code: Int = 0
    var source: AdSource = AdSource.UNKNOWN
    var extras: HashMap<String, String>? = null
    var mediaAspect: Int = 320
    var mediaIndex: Int = 0

    val posId: String get() = placementId

    /**
     * Reads and writes params directly, so setting either one changes the other.
     */
    var nativeRenderer: AdViewCreator?
        get() = params
        set(value) {
            params = value
        }

    /**
     * Creates the map on the first call, then writes the key and the value under two fixed entry
     * names, so each call replaces the pair stored by the previous call rather than adding a new
     * one.
     */
    fun putExtra(key: String, value: String) {
        if (extras == null) {
            extras = HashMap()
        }
        extras?.put(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 110), key)
        extras?.put(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 149), value)
    }

    override fun toString(): String {
        // Listener and params appear only as true or false for presence; retries, timeout, extras
        // and media fields are left out.
        return (oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 14) + placementId
                + ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 250) + (listener != null)
                + oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 132) + (params != null)
                + ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 198) + timestamp
                + oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 21) + flags
                + ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 249) + source
                + ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 54) + code
                + ")")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdRequest) return false

        if (placementId != other.placementId) return false
        if (listener != other.listener) return false
        if (params != other.params) return false
        if (timestamp != other.timestamp) return false
        if (flags != other.flags) return false

        return true
    }

    /**
     * Listener, params, timestamp and flags are mutable, so changing them while the request is a
     * key in a hash map or set changes its hash; keep them fixed while it is stored.
     */
    override fun hashCode(): Int {
        var result = placementId.hashCode()
        result = 31 * result + (listener?.hashCode() ?: 0)
        result = 31 * result + (params?.hashCode() ?: 0)
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + flags
        return result
    }


}
