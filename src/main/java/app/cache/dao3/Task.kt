/*
 * Pairs a name with a suspending block that reports success as a Boolean, plus a mutable state
 * that starts at 1.
 */
package app.cache.dao3

class Task(val name: String, val block: suspend () -> Boolean) {
    var state = 1
    override fun equals(other: Any?): Boolean = if (this === other) {
        true
    } else {
        // Blocks are compared with equals, so two tasks with the same name differ unless their
        // lambda objects are equal.
        other is Task && name == other.name && block == other.block
    }

    /**
     * A name hashing to 10 gives 310 plus the block's hash. state is left out, so it can change
     * without affecting the hash.
     */
    override fun hashCode(): Int = name.hashCode() * 31 + block.hashCode()

    override fun toString(): String {
        val builder = StringBuilder()
                .append(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 37)).append(name)
                .append(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 102)).append(block)
        return ooOO000o.ooO00Ooo.ooOO000o.oOO0o0O.oOO0o0O.ooOOoO0O(byteArrayOf(), 214, builder)
    }
}
