/*
 * Wraps one type string that can be changed, and uses it alone for equality and hashing.
 */
package app.model2

class TypeTag(
    var type: String
) {
    /**
     * Because type is a var, changing it after the object is put in a HashSet or used as a map key
     * changes its hash, and lookups can then miss it.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypeTag) return false

        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        return type.hashCode()
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 44)).append(type)
        // The builder is passed, together with a number, to a helper, and the string that helper
        // returns becomes the result.
        return ooOO000o.ooO00Ooo.ooOO000o.oOO0o0O.oOO0o0O.ooOOoO0O(byteArrayOf(), 22, builder)
    }

    companion object {
        // Runs the string decoder once when the class is loaded; the results are not kept.
        init {
            ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 252)
            oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 238)
            ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 157)
            oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 116)
            ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 237)
        }
    }
}
