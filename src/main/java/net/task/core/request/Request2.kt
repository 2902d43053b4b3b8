package net.task.core.request

typealias Request2<T> = io.reactivex.rxjava3.core.Observable<T>
