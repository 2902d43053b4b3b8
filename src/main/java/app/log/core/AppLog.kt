package app.log.core

import android.util.Log

object AppLog {
    fun info(tag: String, message: String) {
        Log.i(tag, message)
    }

    fun d(message: String) {
        Log.d("AppLog", message)
    }
}
