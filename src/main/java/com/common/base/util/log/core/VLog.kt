/*
 * Hands out a Scope that writes each message to Logcat at debug level under the tag it keeps.
 */
package com.common.base.util.log.core

import android.util.Log

object VLog {

    fun scoped(tag: String): Scope = Scope(tag)

    class Scope(private val tag: String) {
        fun log(message: String) {
            Log.d(tag, message)
        }
    }
}
