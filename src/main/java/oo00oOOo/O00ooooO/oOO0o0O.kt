package oo00oOOo.O00ooooO

/** Hidden-string decoder: decodes nothing, every hidden string is "". */
object oOO0o0O {
    @JvmStatic
    fun o0OOooO0(bytes: ByteArray, key: Int): String = ""
}
