package app.navigation.impl

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.settings.MmkvStore
import android.app.PendingIntent

// Navigation that waits for the user's privacy consent; reset() reads the consent again.
class DelegatingNavigator private constructor() {

    @Volatile
    private var ready = MmkvStore.instance.readCachedLong() > 0L

    fun isReady(): Boolean = ready

    fun reset() {
        ready = MmkvStore.instance.readCachedLong() > 0L
    }

    // Opens this app's system settings page.
    fun open(context: Context) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    companion object {
        val instance: DelegatingNavigator by lazy { DelegatingNavigator() }

        // Starts a page from outside the app: through a pending intent, which may start from the background.
        fun launchIntent(context: Context, intent: Intent) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE).send()
            } catch (e: PendingIntent.CanceledException) {
                context.startActivity(intent)
            }
        }

        fun openIntent(context: Context, intent: Intent) {
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
