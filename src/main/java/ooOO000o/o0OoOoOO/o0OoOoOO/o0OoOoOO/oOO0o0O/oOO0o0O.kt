package ooOO000o.o0OoOoOO.o0OoOoOO.o0OoOoOO.oOO0o0O

/** Hidden-string holder: each hidden string is "", the in-place decoder leaves its array as it is. */
object oOO0o0O {
    @JvmStatic
    fun oo00oOOo(): String = ""

    @JvmStatic
    fun o0oOOoo(): String = ""

    @JvmStatic
    fun oOO0o0O(bytes: ByteArray, key: Int) {
    }
}
