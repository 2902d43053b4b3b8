/*
 * Tests how AwardRatioPresenter reads its ratio config from the KvLite cache, and how reward
 * amounts and cached items are derived from it. The fields of RequestKey feed the presenter: title
 * to minRatio, subtitle to maxRatio, body to the value and count to the precision. getValue
 * answers through the main looper, so each test idles the looper before it checks the result.
 */
package app.net.request

import android.os.Looper
import app.base.di.AppComponentHolder
import app.data.store.local.kv.lite.KvLite
import app.net.cache.CacheReader
import app.reward.model.RewardItem
import com.google.gson.Gson
import com.mc.cpyr.lib_common.game.bank.Decimal
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AwardRatioPresenterTest {

    // The config's cache key is a hidden string, so it is "".
    private val key = ""

    @Before
    fun setUp() {
        AppComponentHolder.init(RuntimeEnvironment.getApplication())
        MMKV.initialize(RuntimeEnvironment.getApplication())
    }

    private fun cache(json: String?) {
        // blockingFirst waits until the write has finished, so the presenter created next can read
        // the value.
        KvLite.Cache.get().put(key, json).blockingFirst()
    }

    @Test
    fun c34_ratioConfigIsReadFromTheCacheWithItsPrecision() {
        cache(Gson().toJson(RequestKey(title = "10", subtitle = "200", body = "1.5", count = 2)))
        val presenter = AwardRatioPresenter()
        var got = -1f

        presenter.getValue { got = it }
        // Runs the queued main-thread work so the callback has set got.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1.5f, got)
        assertEquals(10f, presenter.minRatio)
        assertEquals(200f, presenter.maxRatio)
        // A count of 2 means two decimal places, so the scale factor is 10^2 = 100.
        assertEquals(100f, presenter.scaleFactor)
        assertEquals(1.5f, presenter.valueSubject.value)
    }

    @Test
    fun c34_nothingCachedOrBadNumbersFallBackToTheBaseRatio() {
        cache(null)
        val presenter = AwardRatioPresenter()
        var got = -1f
        presenter.getValue { got = it }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(presenter.baseRatio, got)

        // Numbers that do not parse and a null bound act like an empty cache: the result is the
        // base ratio and minRatio stays 100.
        cache(Gson().toJson(RequestKey(title = "x", subtitle = null, body = "y", count = 9)))
        val second = AwardRatioPresenter()
        second.getValue { got = it }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(second.baseRatio, got)
        assertEquals(100f, second.minRatio)
        assertEquals(Decimal.THREE_DECIMAL, Decimal.values().find { it.unit == 3 })
        // With count 9 the scale factor ends up as 1000, the factor of three decimal places.
        assertEquals(1000f, second.scaleFactor)
    }

    @Test
    fun c34_aRewardAmountLiesBetweenTheRatiosAtTheirPrecision() {
        // RewardRequest draws from the shared presenter held by AwardModel, so setting its fields
        // here shapes the amounts.
        val presenter = app.award.model.ratio.AwardModel.instance().ratioPresenter
        presenter.minRatio = 20f
        presenter.maxRatio = 50f
        presenter.scaleFactor = 100f
        presenter.precision = Decimal.TWO_DECIMAL

        repeat(50) {
            val amount = RewardRequest.getInstance().nextFloat()
            // The bounds 20 and 50, divided by the scale factor 100, give the range 0.2 to 0.5.
            // Each amount is already rounded to two places.
            assertTrue(amount in 0.2f..0.5f)
            assertEquals(amount, Math.round(amount * 100) / 100f)
        }
    }

    @Test
    fun c34_aCachedItemFromAnotherDayStartsOver() {
        // The timestamp is three days before now, so the item belongs to another day.
        val old = RewardItem(amount = 7, enabled = false).apply { timestamp = System.currentTimeMillis() - 3 * 86_400_000L }

        val read = CacheReader<RewardItem, RewardItem>("k", RewardItem::class.java).apply(Gson().toJson(old)) as RewardItem

        // CacheReader replaces an item from another day with a fresh one whose amount is 50 and
        // whose timestamp is now.
        assertEquals(50, read.amount)
        assertTrue(System.currentTimeMillis() - read.timestamp < 60_000)
    }
}
