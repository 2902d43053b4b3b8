/*
 * Handles three custom widget actions. SYNC redraws the memory widgets at once, RESUME schedules a
 * widget update with zero delay, and BRING_TO_FRONT reopens the app's launch activity. Any other
 * action is ignored.
 */
package app.receiver

import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import app.director.widget.WidgetWorkScheduler
import com.vellafen.sceneslib.desktopTools.memory.MemoryWidgetProvider

// Receives the home-screen widgets' taps.
class SceneActionReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            syncAction -> {
                val manager = AppWidgetManager.getInstance(context)
                val ids = manager.getAppWidgetIds(ComponentName(context, MemoryWidgetProvider::class.java))
                // A new provider instance is called directly, not through a broadcast, with every
                // id bound to MemoryWidgetProvider.
                MemoryWidgetProvider().onUpdate(context, manager, ids)
            }
            resumeAction -> WidgetWorkScheduler.scheduleWidgetUpdate(context, 0L)
            // The launch intent may be null, and then nothing starts. NEW_TASK is required to
            // start an activity from a receiver's context, and REORDER_TO_FRONT brings an open
            // instance forward.
            bringToFrontAction -> context.packageManager.getLaunchIntentForPackage(context.packageName)?.let {
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                context.startActivity(it)
            }
        }
    }

    companion object {
        const val syncAction = "app.receiver.action.SYNC"
        const val resumeAction = "app.receiver.action.RESUME"
        const val bringToFrontAction = "app.receiver.action.BRING_TO_FRONT"
    }
}
