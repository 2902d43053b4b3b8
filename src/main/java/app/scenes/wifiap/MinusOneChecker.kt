package app.scenes.wifiap

internal object MinusOneChecker : io.reactivex.rxjava3.functions.Function<Int?, Boolean> {
    override fun apply(t: Int?): Boolean = t == -1
}
