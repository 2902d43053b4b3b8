package app.di.factory

import io.reactivex.rxjava3.functions.Function as ooO00Ooo

class IdMapper<T, R> : ooO00Ooo<Long, Any> {
	override fun apply(t: Long): Any = io.reactivex.rxjava3.core.Observable.empty<Any>()
	companion object {
		@JvmField
		val instance = IdMapper<Any?, Any?>()
	}
}
