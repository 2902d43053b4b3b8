/*
 * Starts one config refresh the first time a resumed activity implements Marker. All other
 * lifecycle callbacks do nothing. The firstResumeHandled flag is kept on the single lazily created
 * instance, so the refresh runs at most once for as long as that instance lives.
 */
package ad.lifecycle

import ad.config.ConfigHelper
import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.model3.Marker
import java.util.concurrent.atomic.AtomicBoolean

class ActivityTracker private constructor() : Application.ActivityLifecycleCallbacks {

    /**
     * Stays false while only non-Marker activities resume, so the first Marker activity to resume
     * still triggers the refresh.
     */
    val firstResumeHandled = AtomicBoolean(false)

    override fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?
    ) {
        // Do nothing
    }

    override fun onActivityStarted(activity: Activity) {
        // Do nothing
    }

    override fun onActivityResumed(activity: Activity) {
        if (!firstResumeHandled.get() && activity is Marker) {
            firstResumeHandled.set(true)

            ConfigHelper.instance.refreshConfig()
        }
    }

    override fun onActivityPaused(activity: Activity) {
        // Do nothing
    }

    override fun onActivityStopped(activity: Activity) {
        // Do nothing
    }

    override fun onActivitySaveInstanceState(
        activity: Activity,
        outState: Bundle
    ) {
        // Do nothing
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Do nothing
    }

    companion object {

        /**
         * Kotlin's default lazy is synchronized, so every caller of instance gets the same tracker
         * and flag.
         */
        private val singleton by lazy {
            ActivityTracker()
        }

        val instance: ActivityTracker get() = singleton
    }
}
