package base.common.tasks.futures

import com.google.common.util.concurrent.FutureCallback
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors

// Calls onDone with the future's value, or with null when it failed.
fun <T> ListenableFuture<T>.listen(onDone: (T?) -> Unit) {
    Futures.addCallback(this, object : FutureCallback<T> {
        override fun onSuccess(result: T) = onDone(result)
        override fun onFailure(t: Throwable) = onDone(null)
    }, MoreExecutors.directExecutor())
}
