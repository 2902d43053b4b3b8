/*
 * Tests GameAwardViewModel: what its constructor loads from the KvLite cache, with and without a
 * cached RewardItem, and which value each award type fills.
 */
package app.ui.award.viewmodel

import android.os.Looper
import app.base.di.AppComponentHolder
import app.data.store.local.kv.lite.KvLite
import app.reward.model.RewardItem
import com.google.gson.Gson
import com.mc.cpyr.lib_common.dialog.GameAwardType
import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GameAwardViewModelTest {

    @Before
    fun setUp() {
        AppComponentHolder.init(RuntimeEnvironment.getApplication())
        MMKV.initialize(RuntimeEnvironment.getApplication())
        // The IO scheduler runs on the test thread, so the cache read started by the constructor
        // finishes before the looper is idled; tearDown resets the plugins.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    @Test
    fun d12_awardModelLoadsTheCachedItemAndBuildsTheWinnerLines() {
        // the cache key is a hidden string, so it is ""
        KvLite.Cache.get().put("", Gson().toJson(RewardItem(amount = 7, enabled = false))).blockingFirst()

        // The model reads the cache while it is built, so the cache is written before the
        // constructor runs.
        val model = GameAwardViewModel()
        shadowOf(Looper.getMainLooper()).idle()

        // The cached amount 7 becomes the count, loading reads false, and the winner list has 26
        // lines.
        assertEquals(7, model.count)
        assertEquals(false, model.loading.value)
        assertEquals(26, model.itemList.value!!.size)
    }

    @Test
    fun d12_nothingCachedGivesTheDefaultItem() {
        // A null entry means nothing is cached for the model to load.
        KvLite.Cache.get().put("", null).blockingFirst()

        val model = GameAwardViewModel()
        shadowOf(Looper.getMainLooper()).idle()

        // With nothing cached the count is 50 and loading stays true.
        assertEquals(50, model.count)
        assertTrue(model.loading.value!!)
    }

    @Test
    fun d12_eachAwardTypeFillsItsOwnValue() {
        val model = GameAwardViewModel()

        // GOLD sets the third value and leaves the first null.
        model.applyAward(GameAwardType.GOLD)
        assertNull(model.firstValue.value)
        assertNotNull(model.thirdValue.value)
        // REDPACKET then sets the first value, while the second stays null.
        model.applyAward(GameAwardType.REDPACKET)
        assertNotNull(model.firstValue.value)
        assertFalse(model.secondValue.value != null)
    }
}
