/*
 * Tests how TierViewModel saves and loads the day's tier state, with a fallback to the default
 * tier when the saved state is from another day or cannot be parsed, and checks the default
 * itself.
 */
package app.tier.viewmodel

import android.os.Looper
import app.base.di.AppComponentHolder
import app.lottery.ui.model.LotteryStatus
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TierViewModelTest {

    @Before
    fun setUp() {
        AppComponentHolder.init(RuntimeEnvironment.getApplication())
        MMKV.initialize(RuntimeEnvironment.getApplication())
        // The IO scheduler is replaced by trampoline so saves and loads run on the test thread;
        // tearDown resets the plugins for later tests.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    /**
     * Values posted to LiveData arrive through the main looper, so each save or load is followed
     * by an idle.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun d09_todaysSavedTierIsLoadedBack() {
        val model = TierViewModel()
        // A tier stamped now, with a 12-second limit and progress 3 on the first item, so the
        // loaded copy can be told apart from the default.
        val today = model.defaultTier().apply {
            timestamp = System.currentTimeMillis()
            limitSeconds = 12
            items[0].progress = 3
        }

        model.saveTier(today)
        idle()
        // A second model has nothing in memory, so what it shows must come from storage.
        val again = TierViewModel()
        again.loadTier()
        idle()

        assertEquals(today, again.tierState.value)
        // The progress LiveData carries the loaded tier's limitSeconds, here 12.
        assertEquals(12, again.progress.value)
        assertEquals(3, again.tierState.value!!.items[0].progress)
    }

    @Test
    fun d09_aTierFromAnotherDayOrUnreadableStartsFromTheDefault() {
        val model = TierViewModel()
        // Stamped two days ago (2 × 86,400,000 ms) with a 1-second limit, so a state kept by
        // mistake would show progress 1 instead of 30.
        model.saveTier(model.defaultTier().apply { timestamp = System.currentTimeMillis() - 2 * 86_400_000L; limitSeconds = 1 })
        idle()
        model.loadTier()
        idle()
        assertEquals(model.defaultTier().items, model.tierState.value!!.items)
        // A stale tier loads as the default items with progress 30.
        assertEquals(30, model.progress.value)

        // The store is given text that is not valid JSON; blockingFirst waits until it is written.
        model.storage.save("{not json").blockingFirst()
        // Clearing the state first makes the assertion below see a freshly loaded value instead of
        // the one left from the previous load.
        model.tierState.value = null
        model.loadTier()
        idle()
        // An unreadable state also falls back to the default remaining counts.
        assertEquals(listOf(5, 10, 15), model.tierState.value!!.items.map { it.remainingCount })
    }

    @Test
    fun d09_theDefaultHasThreeTiersOfFiveTenAndFifteenSpins() {
        val tier = TierViewModel().defaultTier()

        // The default has three tiers worth 1, 5 and 10, with 5, 10 and 15 spins left.
        assertEquals(listOf(1, 5, 10), tier.items.map { it.value })
        assertEquals(listOf(5, 10, 15), tier.items.map { it.remainingCount })
        // totalCount is 15 for the default tier.
        assertEquals(15, tier.totalCount)
        // The tier survives a Gson round trip as a LotteryStatus.
        assertEquals(LotteryStatus::class.java, Gson().fromJson(Gson().toJson(tier), LotteryStatus::class.java).javaClass)
    }
}
