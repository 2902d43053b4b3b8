package app.scenes.wifiap

internal object MinusOneChecker : oo0oOo0.oOO0o0O.oOO0o0O.ooOoO000.ooO00Ooo<Int?, Boolean> {
    override fun apply(t: Int?): Boolean = t == -1
}
