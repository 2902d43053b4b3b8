package app.cache.debug

import android.app.KeyguardManager
import android.content.Context
import android.os.PowerManager
import android.provider.Settings
import java.util.Locale

// The blocks that keep an out-of-app popup or a tab from showing, and the reports of each block by scene.
object AppUsageReporter {

    const val EVENT_BLOCKED = "usage_blocked"

    // The phone's screen is off or locked: nothing shown over other apps would be seen.
    fun isBlockedByContext(context: Context): Boolean {
        val power = context.getSystemService(Context.POWER_SERVICE) as PowerManager?
        val keyguard = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager?
        return power?.isInteractive == false || keyguard?.isKeyguardLocked == true
    }

    // USB debugging is on: the phone is taken for a test device.
    fun isBlockedByPolicy(): Boolean {
        val context = app.base.di.baseAppComponent.context()
        return Settings.Global.getInt(context.contentResolver, Settings.Global.ADB_ENABLED, 0) != 0
    }

    // The system's region is not the one the app serves.
    fun isBlockedBySystem(): Boolean = Locale.getDefault().country != Locale.CHINA.country

    fun shouldReportUsage(context: Context): Boolean = isBlockedByContext(context)

    fun isEnabledByConfig(): Boolean = isBlockedByPolicy()

    fun isLocaleBlocked(): Boolean = isBlockedBySystem()

    fun isAccessBlocked(): Boolean = isBlockedBySystem()

    fun reportContextBlock(scene: Int) = report("context", scene)

    fun reportPolicyBlock(scene: Int) = report("policy", scene)

    fun reportSystemBlock(scene: Int) = report("system", scene)

    fun reportTimedState(scene: Int) = reportContextBlock(scene)

    fun reportCountedEvent(scene: Int) = reportPolicyBlock(scene)

    fun reportStateChange(scene: Int) = reportSystemBlock(scene)

    private fun report(block: String, scene: Int) =
        EventBroadcaster.broadcast(EVENT_BLOCKED, mapOf("block" to block, "scene" to scene))
}
