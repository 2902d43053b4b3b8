package app.concurrent

import android.os.Handler
import android.os.Looper

// A Handler on the given looper whose messages go to the given callback.
class DispatchHandler(callback: Handler.Callback, looper: Looper) : Handler(looper, callback)
