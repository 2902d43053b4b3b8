package com.tools.kit.util

import android.util.Log

object LogUtils {
    private const val TAG = "LogUtils"

    fun debugInfo(message: String) {
        Log.d(TAG, message)
    }
}
