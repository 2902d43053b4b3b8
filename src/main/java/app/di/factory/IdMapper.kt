/*
 * An RxJava mapping function that ignores its Long input and always returns an empty Observable.
 * One shared instance is exposed through the companion object.
 */
package app.di.factory

import io.reactivex.rxjava3.functions.Function

class IdMapper<T, R> : Function<Long, Any> {
	override fun apply(t: Long): Any = io.reactivex.rxjava3.core.Observable.empty<Any>()
	companion object {
		@JvmField
		val instance = IdMapper<Any?, Any?>()
	}
}
