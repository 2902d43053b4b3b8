/*
 * Holds a named, timestamped entry with enabled and visible flags and an optional list of
 * SceneBinding rules, and children is a second name for that list. Equality and hashing cover all
 * five values, so changing enabled, visible or rules on an object already stored as a hash key
 * changes its hash.
 */
package app.model2

class Subscription(
    val name: String,
    val timestamp: Long,
    var enabled: Boolean,
    var visible: Boolean
) {
    var rules: List<SceneBinding>? = null

    /**
     * This property has no storage of its own: reading or writing children reads or writes rules,
     * so both names always give the same list.
     */
    var children: List<SceneBinding>?
        get() = rules
        set(value) {
            rules = value
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Subscription) return false

        if (name != other.name) return false
        if (timestamp != other.timestamp) return false
        if (enabled != other.enabled) return false
        if (visible != other.visible) return false
        if (rules != other.rules) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + timestamp.hashCode()
        // Each flag adds 1 or 0 at its step; for example, enabled true and visible false add 1 and
        // then 0.
        result = 31 * result + (if (enabled) 1 else 0)
        result = 31 * result + (if (visible) 1 else 0)
        result = 31 * result + (rules?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 113))
            .append(name)
            .append(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 100)).append(timestamp)
            .append(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 20))
            .append(enabled)
            .append(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 52)).append(visible)
            .append(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 0)).append(rules)
        return ooOO000o.ooO00Ooo.ooOO000o.oOO0o0O.oOO0o0O.oooOoOO0(byteArrayOf(-48), 249, builder)
    }
}
