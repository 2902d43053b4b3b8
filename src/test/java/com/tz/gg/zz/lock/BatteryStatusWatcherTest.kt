/*
 * Drives BatteryStatusWatcher with a lifecycle moved by hand and with power broadcasts, and checks
 * the value it publishes in ZERO. While the owner is created, connecting publishes 2 and
 * disconnecting publishes 4; after ON_DESTROY a broadcast leaves the value alone. The RxJava IO
 * scheduler is replaced with trampoline so that work runs inline on the calling thread, and
 * tearDown resets the plugins afterwards.
 */
package com.tz.gg.zz.lock

import android.app.Application
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class BatteryStatusWatcherTest {

    private val context: Application = RuntimeEnvironment.getApplication()

    private val owner = object : LifecycleOwner {
        // createUnsafe builds a registry that does not check which thread drives it.
        val registry = LifecycleRegistry.createUnsafe(this)
        override val lifecycle: Lifecycle
            get() = registry
    }

    @Before
    fun setUp() {
        // Trampoline runs IO work at once on the calling thread, so results are ready when the
        // test asserts.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
    }

    /**
     * Receivers run on the main looper, so it is idled after each broadcast.
     */
    private fun send(action: String) {
        context.sendBroadcast(Intent(action))
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun e37_watcherPublishesTheChargingStateWhileItsOwnerLives() {
        val watcher = BatteryStatusWatcher(context)
        // The watcher is added before ON_CREATE, so it sees the event.
        owner.registry.addObserver(watcher)

        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        ShadowLooper.idleMainLooper()
        send(Intent.ACTION_POWER_CONNECTED)
        assertEquals(2, watcher.ZERO.value)

        send(Intent.ACTION_POWER_DISCONNECTED)
        assertEquals(4, watcher.ZERO.value)

        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        // Reset to 0 so any further publish would show in the check.
        watcher.ZERO.value = 0
        send(Intent.ACTION_POWER_CONNECTED)
        assertEquals(0, watcher.ZERO.value)
    }
}
