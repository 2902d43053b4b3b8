/*
 * Sets up one notification channel the first time this object is accessed, since the work lives in
 * its init block. It logs a line, then on Android O and later builds a low-importance channel with
 * lights and badge turned off and registers it through the application's NotificationManager.
 * Below O nothing is registered, because channels do not exist there.
 */
package app.ui.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import app.context2.ContextUtils

/**
 * 初始化Notification Channel
 */
object NotificationChannelHelper {

    init {
        var loggerTag = ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 112)
        Logger.log(loggerTag, ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 205))
        // NotificationChannel and createNotificationChannel are only available from API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                    ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 3),
                    ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 163),
                    NotificationManager.IMPORTANCE_LOW
            )
            notificationChannel.enableLights(false)
            notificationChannel.setShowBadge(false)
            // The application context is used, so no activity has to be alive.
            val notificationManager = ContextUtils.getApplication()
                    .getSystemService(
                            ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 207)
                    ) as NotificationManager
            // Registering again with an existing id does not add a duplicate channel.
            notificationManager.createNotificationChannel(notificationChannel)
        }
        ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 3)
        ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 207)
    }
}
