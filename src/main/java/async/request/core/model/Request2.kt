/*
 * Request2 of T is an RxJava 3 Observable emitting T or a subtype, through the out projection.
 */
package async.request.core.model

typealias Request2<T> = io.reactivex.rxjava3.core.Observable<out T>
