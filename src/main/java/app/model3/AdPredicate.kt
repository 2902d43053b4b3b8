/*
 * A single-method interface that maps a T to an R and accepts Kotlin lambdas.
 */
package app.model3

fun interface AdPredicate<T, R> {
    fun apply(value: T): R
}
