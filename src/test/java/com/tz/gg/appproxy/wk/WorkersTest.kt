package com.tz.gg.appproxy.wk

import android.app.Application
import androidx.work.WorkInfo
import ad.loader.request.NativeAdConfig
import app.api.cache.CacheHolder
import app.auth.session.SessionManager
import app.cache.debug.AppProxy
import app.kv.lite.KvEntity
import app.kv.lite.KvFactory
import app.testsupport.AppTestEnv
import app.work.scheduler.WorkScheduler
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class WorkersTest {
    // The alive count's key is a hidden string, so it reads as "".
    private val countKey = ""

    @Before
    fun setUp() {
        AppTestEnv.start()
        // Ad tests before these leave a slot table in the app-wide ad config; these workers start without one.
        val slots = NativeAdConfig.getInstance().slots
        slots.javaClass.getDeclaredField("last").apply { isAccessible = true }.set(slots, null)
        ad.testing.AdTestSupport.forgetSlotListObservers()
        NativeAdConfig.getInstance().slotList.value = null
        CacheHolder.store(CacheHolder.EMPTY)
    }

    private fun rescheduled(worker: Class<*>): Boolean = AppTestEnv.awaitTrue {
        AppTestEnv.work(worker).any { it.state == WorkInfo.State.ENQUEUED && it.initialDelayMillis > 0 }
    }

    @Test
    fun e46_appAliveWorkCountsTheFirstRunAndWaitsForTheNextDay() {
        WorkScheduler.scheduleAppAlive(0)

        assertTrue(AppTestEnv.awaitTrue { AppTestEnv.io { KvFactory.find(countKey) }?.count == 1 })
        assertTrue(rescheduled(AppAliveWork::class.java))
        val delay = AppTestEnv.work(AppAliveWork::class.java).first { it.state == WorkInfo.State.ENQUEUED }.initialDelayMillis
        assertTrue(delay <= 25L * 3600 * 1000)
    }

    @Test
    fun e46_theCountGoesUpOnlyOnceTheRecordIsFromAnEarlierDay() {
        val today = System.currentTimeMillis()
        AppTestEnv.io { KvFactory.dao().upsert(KvEntity(countKey, num = 3, createdAt = today, updatedAt = today)) }
        WorkScheduler.scheduleAppAlive(0)
        assertTrue(rescheduled(AppAliveWork::class.java))
        assertEquals(3, AppTestEnv.io { KvFactory.find(countKey) }?.count)

        val twoDaysAgo = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -2) }.timeInMillis
        AppTestEnv.io { KvFactory.dao().upsert(KvEntity(countKey, num = 3, createdAt = twoDaysAgo, updatedAt = twoDaysAgo)) }
        WorkScheduler.scheduleAppAlive(0)
        assertTrue(AppTestEnv.awaitTrue { AppTestEnv.io { KvFactory.find(countKey) }?.count == 4 })
    }

    @Test
    fun e47_olCfgUpdateWorkFetchesWhenThereIsNoConfigAndReschedules() {
        SessionManager.session = null
        val before = SessionManager.lastRefreshTime.value ?: 0L

        WorkScheduler.scheduleOlCfgUpdate(0)

        // The config server's address is hidden: the fetch ends in its error path, which records the time.
        assertTrue(AppTestEnv.awaitTrue { (SessionManager.lastRefreshTime.value ?: 0L) > before })
        assertTrue(rescheduled(OlCfgUpdateWork::class.java))
    }

    @Test
    fun e50_sdkMMCWorkTriggersTheProxyAndReschedules() {
        WorkScheduler.scheduleSdkMMC(0)

        assertTrue(rescheduled(SdkMMCWork::class.java))
        val delay = AppTestEnv.work(SdkMMCWork::class.java).first { it.state == WorkInfo.State.ENQUEUED }.initialDelayMillis
        assertTrue(delay >= 1800_000L)
    }

    @Test
    fun e48_sdkConfigUpdateWorkRefreshesAndRetriesSoonWithoutAnAdConfig() {
        WorkScheduler.scheduleSdkConfigUpdate(0)

        // The refresh fetches the online config; its server address is hidden, so it fails.
        assertTrue(AppTestEnv.awaitTrue { AppProxy.appConfig.isFailure() })
        val end = System.currentTimeMillis() + 25_000
        while (System.currentTimeMillis() < end && !rescheduled(SdkConfigUpdateWork::class.java)) Thread.sleep(200)
        val next = AppTestEnv.work(SdkConfigUpdateWork::class.java).first { it.state == WorkInfo.State.ENQUEUED }
        assertEquals(15_000L, next.initialDelayMillis)
    }

    @Test
    fun e49_sdkConfigDogWorkSchedulesTheMissingUpdatesAndItself() {
        SessionManager.session = null
        WorkScheduler.scheduleSdkConfigDog(0)

        assertTrue(rescheduled(SdkConfigDogWork::class.java))
        assertEquals(15_000L, AppTestEnv.work(SdkConfigDogWork::class.java).first { it.state == WorkInfo.State.ENQUEUED }.initialDelayMillis)
        assertTrue(AppTestEnv.work(SdkConfigUpdateWork::class.java).isNotEmpty())
        assertEquals(3_000L, AppTestEnv.work(OlCfgUpdateWork::class.java).first { it.state == WorkInfo.State.ENQUEUED }.initialDelayMillis)
        assertTrue(AppTestEnv.work(SdkMMCWork::class.java).isNotEmpty())
    }
}
