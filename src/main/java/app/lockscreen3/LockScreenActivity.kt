/*
 * Shows over the keyguard and picks the charging page or the news page once, from the launching
 * intent. start launches it in a new task with the charging flag. onCreate reads that flag, counts
 * a missing flag as charging, and stores the show time in AppInfoList. A Close event delivered on
 * the main thread through the EventBus subscriber method finishes the activity.
 */
package app.lockscreen3

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import app.ads.contentad.ui.NewsStateHolder
import app.kv.strings.Outlined
import app.lock.battery.charge.BatteryChargeFragment
import app.lock.battery.charge.LifecycleCleanupObserver
import app.lock.battery.charge.LockScreenDialogFragment
import app.lock.battery.charge.NewsStateObserver
import app.lock.core.state.prefs.AppInfoList
import com.drakeet.purewriter.ObscureLifecycleEventObserverWrapper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

// The lock screen, shown over the keyguard: the charging page while charging, else the news page.
class LockScreenActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setShowWhenLocked exists from API 27; older versions use the deprecated window flag
        // instead.
        if (Build.VERSION.SDK_INT >= 27) {
            setShowWhenLocked(true)
        } else {
            @Suppress("DEPRECATION")
            window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
        }
        lifecycle.addObserver(ObscureLifecycleEventObserverWrapper(LifecycleCleanupObserver(this, lifecycle)))
        NewsStateHolder.newsState.observe(this, NewsStateObserver<Any>(this))
        // Runs only on a fresh start: after recreation the fragment manager restores the page, and
        // replacing it again would drop that state.
        if (savedInstanceState == null) {
            // A missing extra counts as charging, so an intent not built by start shows
            // BatteryChargeFragment.
            val page = if (intent.getBooleanExtra(EXTRA_CHARGING, true)) BatteryChargeFragment() else LockScreenDialogFragment()
            supportFragmentManager.beginTransaction().replace(android.R.id.content, page).commit()
        }
        // Written on each creation, including after recreation, so the time tracks the latest
        // onCreate.
        AppInfoList.instance.timestamp = System.currentTimeMillis()
    }

    /**
     * Builds a one-entry map whose value is this activity's simple class name.
     */
    fun buildParams(key: Int): HashMap<String, Any?> = Outlined.params(byteArrayOf(), key, javaClass.simpleName)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClose(event: Close) {
        finish()
    }

    // Posted on the EventBus to close the lock screen.
    object Close

    companion object {
        const val EXTRA_CHARGING = "charging"

        fun start(context: Context, charging: Boolean) {
            // FLAG_ACTIVITY_NEW_TASK lets a non-activity context, such as a receiver or a service,
            // start this screen.
            context.startActivity(
                Intent(context, LockScreenActivity::class.java)
                    .putExtra(EXTRA_CHARGING, charging)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}
