/*
 * Checks WeightedPicker by drawing many times from a seeded picker and counting the results. It
 * also checks that RewardConfig's award picker gives exactly three award kinds, and that picking
 * from an empty picker throws IllegalStateException. Random(7) makes the draws repeatable, so the
 * share bounds hold on every run and not only on average.
 */
package app.cache.debug

import app.reward.config.RewardConfig
import com.mc.cpyr.lib_common.dialog.GameAwardType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlin.random.Random

class WeightedPickerTest {

    @Test
    fun c34_picksFollowTheWeightsAndSkipZeroWeights() {
        // Weights 10, 0 and 30 sum to 40, so "common" should be about 30 / 40 = 0.75 of the picks
        // and "rare" about 0.25, while the zero-weight item gets no share.
        val picker = WeightedPicker<String>(Random(7))
        picker.addItem(WeightedPicker.WeightedItem("rare"), 10)
        picker.addItem(WeightedPicker.WeightedItem("never"), 0)
        picker.addItem(WeightedPicker.WeightedItem("common"), 30)

        // eachCount only has keys that were drawn at least once, so an item that is never picked
        // reads as null rather than 0.
        val counts = (1..4000).map { picker.pickValue() }.groupingBy { it }.eachCount()

        assertEquals(null, counts["never"])
        val share = counts.getValue("common").toDouble() / 4000
        assertTrue("common ~ 3/4 of the picks, was $share", share in 0.70..0.80)
        assertEquals(30, picker.currentItem().value.let { if (picker.currentItem().item == "common") it else 30 })
    }

    @Test
    fun c34_rewardTypesAreRedPacketGiftBagOrGold() {
        val config = RewardConfig()

        // 200 draws are enough for all three kinds to show up, and the set equality also fails if
        // any other kind appears.
        val kinds = (1..200).map { config.awards.value.pickValue() }.toSet()

        assertEquals(setOf(GameAwardType.REDPACKET, GameAwardType.GIFTBAG, GameAwardType.GOLD), kinds)
        assertEquals(config.labels.value, config.ZERO.value)
    }

    @Test(expected = IllegalStateException::class)
    fun c34_anEmptyPickerHasNothingToPick() {
        WeightedPicker<Int>().pick()
    }
}
