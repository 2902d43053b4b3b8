/*
 * Holds two WeightedPicker instances, one over decoded label strings and one over award types.
 * Each is built on the first read of its Lazy and then reused. ZERO returns the same Lazy as
 * labels, so both names share one picker.
 */
package app.reward.config

import app.cache.debug.WeightedPicker
import app.util.strings.crypt.decode.StringDecoder
import com.mc.cpyr.lib_common.dialog.GameAwardType
import stringcrypt.runtime.ByteStringDecoder

class RewardConfig {

    val labels: Lazy<WeightedPicker<String>>
    val awards: Lazy<WeightedPicker<GameAwardType>>

    // The label picker under the name the award model reads.
    val ZERO: Lazy<WeightedPicker<String>>
        get() = labels

    init {
        // Label texts are decoded only when the picker is first built, not when RewardConfig is
        // constructed; the weights passed here sum to 10+10+20+20+70 = 130.
        labels = lazy {
            WeightedPicker<String>().apply {
                addItem(
                    WeightedPicker.WeightedItem(StringDecoder.decode(byteArrayOf(),198)), 10)
                addItem(
                    WeightedPicker.WeightedItem(StringDecoder.decode(byteArrayOf(),135)), 10)
                addItem(
                    WeightedPicker.WeightedItem(ByteStringDecoder.decodeString(byteArrayOf(),99)), 20)
                addItem(
                    WeightedPicker.WeightedItem(ByteStringDecoder.decodeString(byteArrayOf(),199)), 20)
                addItem(
                    WeightedPicker.WeightedItem(ByteStringDecoder.decodeString(byteArrayOf(),54)), 70)
            }
        }

        // The award weights sum to 20+40+40 = 100, so REDPACKET carries a fifth of the total and
        // the other two carry two fifths each.
        awards = lazy {
            WeightedPicker<GameAwardType>().apply {
                addItem(WeightedPicker.WeightedItem(GameAwardType.REDPACKET), 20)
                addItem(WeightedPicker.WeightedItem(GameAwardType.GIFTBAG), 40)
                addItem(WeightedPicker.WeightedItem(GameAwardType.GOLD), 40)
            }
        }
    }
}
