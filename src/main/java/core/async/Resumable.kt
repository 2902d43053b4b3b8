/*
 * Resumable is Kotlin's coroutine Continuation, resumed with a value or an exception.
 */
package core.async

typealias Resumable<T> = kotlin.coroutines.Continuation<T>
