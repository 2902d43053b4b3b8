package app.ui.recents

import android.app.ActivityManager
import android.app.Activity
import app.cache.debug.AppProxy
import app.auth.session.SessionManager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

fun Activity.setExcludeFromRecents(exclude: Boolean, async: Boolean = true) {
    if (!async) {
        (getSystemService(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 26)) as? ActivityManager)
            ?.appTasks
            ?.forEach {
                it.setExcludeFromRecents(exclude)
            }

        return
    }

    GlobalScope.launch {
        (getSystemService(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 197)) as? ActivityManager)
            ?.appTasks
            ?.forEach {
                it.setExcludeFromRecents(exclude)
            }
    }
}

// Shows the task in recents again unless it should stay hidden.
fun hideFromRecents(activity: Activity) {
    var hideFromRecents = true

    if (AppProxy.isHideFromRecentsDebugOn()) {
        val session = SessionManager.getSession()
        if (session != null && session.isValid()) {
            hideFromRecents = session.splashCfg?.isYxEmpty ?: false
        } else {
            val channel = AppProxy.channel
            if (channel.endsWith(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 174), ignoreCase = true)) {
                hideFromRecents = false
            }
        }
    }

    if (hideFromRecents) return

    activity.setExcludeFromRecents(false)
}
