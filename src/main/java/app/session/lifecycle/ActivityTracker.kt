/*
 * Tracks the app's live activities and whether it is in the foreground or background, using one
 * lifecycle-callback object registered on the Application. Create and destroy callbacks add and
 * remove activities in a weak map. Start and stop callbacks keep a count of started activities,
 * and when that count reaches zero the app is marked as in background until the next resume.
 * finishActivities works on a snapshot of the tracked activities, so the map only holds entries
 * after register has been called.
 */
package app.session.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle
import app.common.base.core.logging.LoggerFactory
import app.common.base.core.ui.ProtectedActivity
import app.device.rom.check.RomDetector
import app.security.strings.codec.impl.ByteStringDecoder
import java.util.WeakHashMap
import lazyutil.core.internal.delegate.LazyUtils
import stringcodec.runtime.StringDecoder

class ActivityTracker private constructor() : Application.ActivityLifecycleCallbacks {


    /**
     * Weak keys let an activity be garbage-collected even if onActivityDestroyed never removed it;
     * the value is only its simple class name.
     */
    private val activities = WeakHashMap<Activity, String>(16)


    var startedCount = 0
        private set


    var inBackground = false
        private set


    private val sdkCheck = LazyUtils.create {
        RomDetector.isTargetRom() && Build.VERSION.SDK_INT >= 27
    }


    @Volatile
    private var enabled = true

companion object {
        /**
         * The single tracker is built on the first read of instance, not when the class loads.
         */
        private val instanceHolder = LazyUtils.create { ActivityTracker() }

        init {
            ByteStringDecoder.decode(byteArrayOf(), 33)
        }


        val instance: ActivityTracker get() = instanceHolder.value
    }



    fun finishActivities(finishControlled: Boolean) {
        // Iterating a copy keeps finish() calls, which can later trigger onActivityDestroyed and
        // remove entries, from changing the map during the loop.
        val activitiesCopy = activities.keys.toList()

        LoggerFactory.withTag(StringDecoder.decodeString(byteArrayOf(), 58)).debug(ByteStringDecoder.decode(byteArrayOf(), 244) + activitiesCopy.size)
        if (activitiesCopy.isEmpty()) return

        // When finishControlled is true, ProtectedActivity instances are only logged and stay
        // open; every other activity is finished with its transition animation suppressed.
        activitiesCopy.forEach { activity ->

            if (finishControlled && activity is ProtectedActivity) {

                LoggerFactory.withTag(StringDecoder.decodeString(byteArrayOf(), 152)).debug(StringDecoder.decodeString(byteArrayOf(), 33) + activity)
            } else {

                LoggerFactory.withTag(ByteStringDecoder.decode(byteArrayOf(), 110)).info(ByteStringDecoder.decode(byteArrayOf(), 28) + activity.javaClass.name)
                activity.finish()
                activity.overridePendingTransition(0, 0)
            }
        }


        // On ROMs flagged by RomDetector.needsFinishDelay, the calling thread blocks for 500 ms
        // after requesting the finishes; an interrupt just ends the wait early.
        if (RomDetector.needsFinishDelay()) {
            LoggerFactory.withTag(StringDecoder.decodeString(byteArrayOf(), 34)).debug(ByteStringDecoder.decode(byteArrayOf(), 43))
            try { Thread.sleep(500) } catch (_: InterruptedException) {}
        }
    }


    fun register(application: Application) {
        // Unregistering first stops repeated register calls from adding the callback twice, which
        // would double-count starts and stops.
        application.unregisterActivityLifecycleCallbacks(this)
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities[activity] = activity.javaClass.simpleName
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        if (inBackground) {
            inBackground = false

        }
    }

    override fun onActivityStarted(activity: Activity) {
        startedCount++
    }

    override fun onActivityStopped(activity: Activity) {
        // With two started activities the count goes 2 to 1 to 0, and only the stop that reaches
        // zero sets inBackground; the flag check blocks repeat transitions until a resume clears
        // it.
        startedCount--

        if (!inBackground && startedCount == 0) {
            inBackground = true

            LoggerFactory.withTag(ByteStringDecoder.decode(byteArrayOf(), 118)).debug(ByteStringDecoder.decode(byteArrayOf(), 119))

            LoggerFactory.withTag(StringDecoder.decodeString(byteArrayOf(), 206)).debug(ByteStringDecoder.decode(byteArrayOf(), 51) + enabled)

        }
    }

 override fun onActivityPaused(activity: Activity) {}
 override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
