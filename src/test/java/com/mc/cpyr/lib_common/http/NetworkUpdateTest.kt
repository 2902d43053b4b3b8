package com.mc.cpyr.lib_common.http

import android.app.Application
import androidx.work.WorkInfo
import app.sdk.core.config.remote.RemoteConfig
import app.testsupport.AppTestEnv
import app.update.work.UpdateScheduler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class NetworkUpdateTest {
    @Before
    fun setUp() {
        AppTestEnv.start()
        UpdateScheduler.enabled = true
    }

    private fun work(): List<WorkInfo> = AppTestEnv.work(NetworkUpdate::class.java)

    @Test
    fun d04_scheduleUpdateQueuesTheNetworkCheckAfterTheDelay() {
        UpdateScheduler.scheduleUpdate(45)

        val queued = work().single { it.state == WorkInfo.State.ENQUEUED }
        assertEquals(45_000L, queued.initialDelayMillis)
        assertTrue(UpdateScheduler.enabled)
    }

    @Test
    fun d04_theAppStartRunsTheFirstNetworkCheck() {
        RemoteConfig.init(RuntimeEnvironment.getApplication())

        // The check ran at once and queued its next run.
        assertTrue(AppTestEnv.awaitTrue { work().any { it.state == WorkInfo.State.ENQUEUED && it.initialDelayMillis > 0 } })
    }

    @Test
    fun e51_anUnreachableTestHostTurnsUpdatesOffAndChecksAgain() {
        // The test host is a hidden string; "" resolves to this machine, where port 80 is closed.
        UpdateScheduler.scheduleUpdate(0)

        assertTrue(AppTestEnv.awaitTrue { !UpdateScheduler.enabled })
        assertFalse(UpdateScheduler.enabled)
        assertTrue(AppTestEnv.awaitTrue { work().any { it.state == WorkInfo.State.ENQUEUED && it.initialDelayMillis in 60_000L..66_000L } })
    }
}
