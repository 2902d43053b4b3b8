/*
 * Bundles a label, a value and an optional list of NamedAction items, and compares and hashes all
 * three fields.
 */
package app.model2

class ItemGroup(val label: String, val value: String, val items: List<NamedAction>?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemGroup) return false

        if (label != other.label) return false
        if (value != other.value) return false
        // List equality checks elements in order, so the same items in a different order make the
        // groups unequal; two null lists count as equal.
        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        var result = label.hashCode()
        result = 31 * result + value.hashCode()
        // A null list adds 0 to the hash, which agrees with equals treating two null lists as
        // equal.
        result = 31 * result + (items?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 155)).append(label)
            .append(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 90)).append(value)
            .append(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 21))
            .append(items)
        return ooOO000o.ooO00Ooo.ooOO000o.oOO0o0O.oOO0o0O.ooOOoO0O(byteArrayOf(), 115, builder)
    }
}
