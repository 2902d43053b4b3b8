/*
 * A three-value callback that can be called like a function, because invoke forwards to onResult.
 */
package app.common.util.function

fun interface TripleCallback<A, B, C> {
    fun onResult(a: A, b: B, c: C)

    operator fun invoke(a: A, b: B, c: C) = onResult(a, b, c)
}
