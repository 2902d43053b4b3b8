/*
 * Both functions wrap a ViewGroup as a ViewGroupHost through the same createHost call.
 */
package app.ui.host

import app.ui.host.createHost as hostOf

object HostFactory {
    fun create(container: android.view.ViewGroup): ViewGroupHost = hostOf(container)

    fun createHost(container: android.view.ViewGroup): ViewGroupHost = hostOf(container)
}
