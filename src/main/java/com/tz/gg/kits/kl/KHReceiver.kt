package com.tz.gg.kits.kl

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

// Tells when the user presses the Home key (the system closes its dialogs with reason "homekey").
class KHReceiver(private val callback: Callback) : BroadcastReceiver() {

    interface Callback {
        fun onHomeKey(reason: String)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action != Intent.ACTION_CLOSE_SYSTEM_DIALOGS) return
        val reason = intent.getStringExtra(EXTRA_REASON) ?: return
        if (reason == REASON_HOME_KEY) callback.onHomeKey(reason)
    }

    // Listens until the context, when it has a lifecycle, is destroyed.
    fun register(context: Context) {
        ContextCompat.registerReceiver(
            context, this, IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS), ContextCompat.RECEIVER_EXPORTED
        )
        (context as? LifecycleOwner)?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                context.unregisterReceiver(this@KHReceiver)
            }
        })
    }

    companion object {
        const val EXTRA_REASON = "reason"
        const val REASON_HOME_KEY = "homekey"
    }
}
