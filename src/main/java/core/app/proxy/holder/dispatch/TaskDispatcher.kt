package core.app.proxy.holder.dispatch

import android.os.Handler
import android.os.Looper

// The app's start-up queue: work posted here runs on the main thread after the current step.
object TaskDispatcher {
    val queue: Handler by lazy { Handler(Looper.getMainLooper()) }
}
