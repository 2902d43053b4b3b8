package ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O

/** Hidden-string decoder: decodes nothing, every hidden string is "". */
object oOO0o0O {
    @JvmStatic
    fun oOO0o0O(bytes: ByteArray, key: Int): String = ""
}

/** The same decoder called as a top-level function: every hidden string is "". */
fun oOO0o0O(bytes: ByteArray, key: Int): String = oOO0o0O.oOO0o0O(bytes, key)
