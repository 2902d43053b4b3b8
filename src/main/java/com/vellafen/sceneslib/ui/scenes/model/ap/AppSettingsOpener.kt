package com.vellafen.sceneslib.ui.scenes.model.ap

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher

// Opens the system page where the user lets this app modify system settings; the result goes to the launcher's callback.
class AppSettingsOpener(
    private val application: Application,
    private val launcher: ActivityResultLauncher<Intent>
) : Runnable {
    override fun run() {
        launcher.launch(
            Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + application.packageName))
        )
    }
}
