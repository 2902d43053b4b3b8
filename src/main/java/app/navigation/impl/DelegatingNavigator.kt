package app.navigation.impl

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.settings.MmkvStore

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
    }
}
