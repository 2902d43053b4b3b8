/*
 * Wraps CallbackToFutureAdapter.getFuture so a resolver's completer becomes a ListenableFuture;
 * the resolver runs right away, during asFuture.
 */
package lib.core.util.future

import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture

object CursorUtil {
    fun <T> asFuture(resolver: CallbackToFutureAdapter.Resolver<T>): ListenableFuture<T> =
        CallbackToFutureAdapter.getFuture(resolver)
}
