/*
 * Wraps a list of slot entries and finds the first one whose selected field equals a string;
 * equality follows the list, so order matters.
 */
package app.ad.state

class AdSlotList(val slots: List<AdSlotInfo>) {

    fun containsType(slot: AdSlotInfo?): Boolean {
        // A null slot gives false, since null never equals the fixed type string.
        return slot?.type == ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 252)
    }

    fun findSlot(target: String, fieldIndex: Int): AdSlotInfo? {
        return slots.find {
            // Index 0 picks key, 1 type, 2 value, and any other index falls back to key, so
            // findSlot("x", 5) matches on key; no match gives null.
            val field = when (fieldIndex) {
                0 -> it.key
                1 -> it.type
                2 -> it.value
                else -> it.key
            }
            field == target
        }
    }

    override fun toString(): String {
        return (ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 214)
                + slots
                + ")")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdSlotList) return false

        if (slots != other.slots) return false

        return true
    }

    override fun hashCode(): Int {
        var result = slots.hashCode()
        return result
    }



    fun find(target: String, fieldIndex: Int): AdSlotInfo? = findSlot(target, fieldIndex)
}
