/*
 * Tells whether a nullable Int equals -1, for use as both an RxJava map function and a filter;
 * null yields false.
 */
package app.scenes.wifiap

internal object MinusOneChecker : io.reactivex.rxjava3.functions.Function<Int?, Boolean>, io.reactivex.rxjava3.functions.Predicate<Int?> {
    override fun apply(t: Int?): Boolean = t == -1

    override fun test(t: Int?): Boolean = apply(t)
}
