package app.arch.lifecycle

import androidx.lifecycle.LifecycleOwner

// A lifecycle observer whose callbacks are plain methods, so old Java 8 targets need no default methods.
interface ObscureDefaultLifecycleObserver {
    fun onCreate(owner: LifecycleOwner) {}
    fun onStart(owner: LifecycleOwner) {}
    fun onResume(owner: LifecycleOwner) {}
    fun onPause(owner: LifecycleOwner) {}
    fun onStop(owner: LifecycleOwner) {}
    fun onDestroy(owner: LifecycleOwner) {}
}
