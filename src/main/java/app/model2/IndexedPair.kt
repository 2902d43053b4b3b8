/*
 * Holds a key and value pair plus start and end indexes that can be changed, with equality and
 * hashing based only on key and value.
 */
package app.model2

class IndexedPair(val key: String, val value: String) {
    /**
     * Both indexes start at -1 and are left out of equals and hashCode, so two pairs at different
     * positions still compare equal and share a hash.
     */
    var startIndex = -1
    var endIndex = -1

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IndexedPair) return false

        if (key != other.key) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 82)).append(key)
            .append(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 147)).append(value)
        return ooOO000o.ooO00Ooo.ooOO000o.oOO0o0O.oOO0o0O.ooOOoO0O(byteArrayOf(), 139, builder)
    }
}
