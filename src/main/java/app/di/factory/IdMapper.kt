package app.di.factory

import oo0oOo0.oOO0o0O.oOO0o0O.ooOoO000.ooO00Ooo

class IdMapper<T, R> : ooO00Ooo<Long, Any> {
	override fun apply(t: Long): Any = oo0oOo0.oOO0o0O.oOO0o0O.oo0OoOo0.oo0OoOo0.ooOoO000.oO000OO.ooOO000o
	companion object {
		@JvmField
		val instance = IdMapper<Any?, Any?>()
	}
}
