package app.relay.value

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.subjects.BehaviorSubject

// Keeps the latest value and gives it to each new subscriber, then every later one.
class ValueRelay<T : Any>(initial: T) : Observable<T>(), Consumer<T> {

    private val subject = BehaviorSubject.createDefault(initial)

    val value: T?
        get() = subject.value

    override fun accept(value: T) {
        subject.onNext(value)
    }

    override fun subscribeActual(observer: Observer<in T>) {
        subject.subscribe(observer)
    }
}
