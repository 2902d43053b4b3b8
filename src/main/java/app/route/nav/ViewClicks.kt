/*
 * Turns each View's click stream into throttled calls of a given action, lambda or
 * OnClickListener, each subscribing independently.
 */
package app.route.nav

import android.view.View
import java.util.concurrent.TimeUnit
import com.jakewharton.rxbinding4.view.clicks

// Click events pass through a 500 ms time-window operator before the action runs.
fun View.setOnDebouncedClick(block: (View) -> Unit) {
    // Example: taps at 0, 200 and 600 ms run the action twice, at 0 and 600, because a window
    // opens only at a passed click.
    clicks()
        .throttleFirst(500L, TimeUnit.MILLISECONDS)
        .subscribe({ block(this) }, io.reactivex.rxjava3.internal.functions.Functions.ON_ERROR_MISSING, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION)
}

fun View.setOnDebouncedClickListener(listener: View.OnClickListener) {
    clicks()
        .throttleFirst(500L, TimeUnit.MILLISECONDS)
        .subscribe({ listener.onClick(this) }, io.reactivex.rxjava3.internal.functions.Functions.ON_ERROR_MISSING, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION)
}

/**
 * The extension above compiles to the same static signature, so this distinct JVM name avoids a
 * clash.
 */
@JvmName("debouncedClickListenerOf")
fun setOnDebouncedClickListener(view: View, listener: View.OnClickListener) = view.setOnDebouncedClickListener(listener)
