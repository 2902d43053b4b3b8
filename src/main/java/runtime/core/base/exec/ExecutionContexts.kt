/*
 * DEFAULT is RxJava's shared io scheduler, whose thread pool grows on demand and reuses idle
 * threads.
 */
package runtime.core.base.exec

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

object ExecutionContexts {
    val DEFAULT: Scheduler = Schedulers.io()
}
