/*
 * Another name for an RxJava Observable that emits values of type T.
 */
package app.net

typealias Request2<T> = io.reactivex.rxjava3.core.Observable<T>
