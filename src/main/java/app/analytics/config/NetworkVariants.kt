package app.analytics.config

import android.content.Context
import android.net.ConnectivityManager
import app.base.di.baseAppComponent

// Which variant of an analytics event applies: the one for a device that is online now.
object NetworkVariants {
    fun isEnabled(): Boolean {
        val manager = baseAppComponent.context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return manager?.activeNetwork != null
    }
}
