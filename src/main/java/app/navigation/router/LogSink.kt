package app.navigation.router

import android.util.Log

// Where analytics events and log lines go; an implementation takes the calls it handles.
interface LogSink {
    fun reportEvent(eventName: String) = reportEventWithParams(eventName, emptyMap())

    fun reportEventWithParams(eventName: String, params: Map<String, String>) = report(eventName, params)

    fun report(param: String, stat: Map<String, String>) = log("$param $stat")

    fun log(msg: String) {
        Log.d("LogSink", msg)
    }
}
