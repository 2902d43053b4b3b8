/*
 * Brings up the app's launch activity through one lazily created shared instance.
 */
package app.ui.common.launcher

import android.content.Context
import android.content.Intent

// Brings the app's own start page to the front.
class PageLauncher private constructor() {

    fun open(context: Context) {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        // This flag is required when the Context is not an Activity, such as a service or
        // application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    companion object {
        val instance: PageLauncher by lazy { PageLauncher() }
    }
}
