package app.common.core.arch.base.livedata.event

typealias Event<T> = baselib.mvvm.livedata.DataState.Success<T>
