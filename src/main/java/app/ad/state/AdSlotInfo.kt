/*
 * Holds one slot entry as a key, type and value triple, with equality and hashing over all three
 * fields, so it can serve as a map key or be compared inside lists.
 */
package app.ad.state

class AdSlotInfo(
    val key: String,
    val type: String,
    val value: String,
    ) {

    /**
     * Prints all three fields in order, each with a label.
     */
    override fun toString(): String {
        return (ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 184) + key
                + ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 67) + type
                + oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 148) + value
                + ")")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdSlotInfo) return false

        if (key != other.key) return false
        if (type != other.type) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }


    val adType: String get() = type

    /**
     * adPlacement and placementId both return value, so they always agree.
     */
    val adPlacement: String get() = value

    val placementId: String get() = value
}
