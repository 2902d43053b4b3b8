package net.request.core.api

typealias Request2<T> = io.reactivex.rxjava3.core.Observable<T>
