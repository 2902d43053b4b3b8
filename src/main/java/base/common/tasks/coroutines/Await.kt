package base.common.tasks.coroutines

import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Waits for the future off the caller's thread and returns its value (or throws its failure).
suspend fun <T> ListenableFuture<T>.await(): T = withContext(Dispatchers.IO) { get() }
