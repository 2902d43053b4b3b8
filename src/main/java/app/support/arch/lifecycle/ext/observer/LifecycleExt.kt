/*
 * attachObserver is a Lifecycle extension that hands the observer, unchanged, to addObserver.
 */
package app.support.arch.lifecycle.ext.observer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

fun Lifecycle.attachObserver(observer: LifecycleObserver) = addObserver(observer)
