/*
 * Wraps a given container in a ViewGroupHost, and each call builds a new one.
 */
@file:JvmName("HostFactoryKt")

package app.ui.host

import android.view.ViewGroup

fun createHost(container: ViewGroup): ViewGroupHost {
    return ViewGroupHost(container)
}
