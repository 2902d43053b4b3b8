/*
 * Builds a Retrofit call-adapter factory whose RxJava 3 types subscribe on the given scheduler by
 * default.
 */
package adapters.call.factory.support

import io.reactivex.rxjava3.core.Scheduler
import retrofit2.CallAdapter
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

object CallAdapters {
    fun create(scheduler: Scheduler): CallAdapter.Factory = RxJava3CallAdapterFactory.createWithScheduler(scheduler)
}
