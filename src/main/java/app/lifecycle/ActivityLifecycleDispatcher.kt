/*
 * Fans out Android activity lifecycle events from one shared dispatcher to a list of listeners.
 * Each override first logs an info entry through ReportLogger, built from decoder calls with the
 * activity appended, then forwards the same arguments to every listener in registration order.
 * Events arrive only after the dispatcher itself is registered with an Application.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.common.text.codec.impl.StringDecoder
import app.core.util.ByteStringDecoder
import app.core.util.ReportLogger

class ActivityLifecycleDispatcher : Application.ActivityLifecycleCallbacks {

    companion object {
        /**
         * Created on first access; Kotlin's default lazy mode synchronizes that creation, so all
         * callers share one dispatcher.
         */
        val instance by lazy { ActivityLifecycleDispatcher() }

        init {
            ByteStringDecoder.decode(byteArrayOf(), 234)
        }
    }

    /**
     * Exposed to Java as a plain field, so callers can also modify the list directly, bypassing
     * registerCallbacks.
     */
    @JvmField
    val callbacks: MutableList<Application.ActivityLifecycleCallbacks> = ArrayList()

    fun registerCallbacks(callback: Application.ActivityLifecycleCallbacks) {
        // No duplicate check: registering the same callback twice delivers each event to it twice.
        callbacks.add(callback)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        ReportLogger.logInfo(
            ByteStringDecoder.decode(byteArrayOf(), 217),
            ByteStringDecoder.decode(byteArrayOf(), 235) + activity
        )
        // Listeners run in insertion order; adding a listener from inside this loop would throw
        // ConcurrentModificationException from the ArrayList iterator.
        for (listener in callbacks) {
            listener.onActivityCreated(activity, savedInstanceState)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        ReportLogger.logInfo(
            StringDecoder.decode(byteArrayOf(), 205),
            StringDecoder.decode(byteArrayOf(), 183) + activity
        )
        for (listener in callbacks) {
            listener.onActivityDestroyed(activity)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        ReportLogger.logInfo(
            StringDecoder.decode(byteArrayOf(), 123),
            ByteStringDecoder.decode(byteArrayOf(), 142) + activity
        )
        for (listener in callbacks) {
            listener.onActivityPaused(activity)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        ReportLogger.logInfo(
            StringDecoder.decode(byteArrayOf(), 56),
            StringDecoder.decode(byteArrayOf(), 210) + activity
        )
        for (listener in callbacks) {
            listener.onActivityResumed(activity)
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        ReportLogger.logInfo(
            ByteStringDecoder.decode(byteArrayOf(), 196),
            StringDecoder.decode(byteArrayOf(), 66) + activity
        )
        for (listener in callbacks) {
            // Every listener writes into the same outState bundle, so a later listener sees, and
            // can overwrite, keys set by earlier ones.
            listener.onActivitySaveInstanceState(activity, outState)
        }
    }

    override fun onActivityStarted(activity: Activity) {
        ReportLogger.logInfo(
            ByteStringDecoder.decode(byteArrayOf(), 105),
            StringDecoder.decode(byteArrayOf(), 140) + activity
        )
        for (listener in callbacks) {
            listener.onActivityStarted(activity)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        ReportLogger.logInfo(
            StringDecoder.decode(byteArrayOf(), 26),
            StringDecoder.decode(byteArrayOf(), 53) + activity
        )
        for (listener in callbacks) {
            listener.onActivityStopped(activity)
        }
    }
}
