/*
 * Subclasses SceneGuide to supply one scene's definition: its state, dialog configuration,
 * excluded ids, icon and an extra view of three timed steps. All visible text comes from
 * StringDecoder or ByteStringDecoder calls, each given a byte array and an integer. The overrides
 * are independent and share no state, so calling order does not matter here.
 */
package app.scene.dialog

import app.common.text.codec.impl.StringDecoder
import app.feature.sceneslib.IconIds
import app.model2.IntPair
import app.model2.ItemGroup
import app.model2.NamedAction
import app.model2.ProfileInfo
import app.model2.SceneInfo
import scenes.guide.SceneGuide
import com.vellafen.sceneslib.entity.SceneCategory
import kotlinx.coroutines.delay
import stringguard.codec.ByteStringDecoder

class SingleSpeedScene : SceneGuide() {
    /**
     * Builds a fresh SceneInfo on each call, with 26 as its first argument, category CLEANER and a
     * decoded tag.
     */
    override fun createState(): SceneInfo = SceneInfo(
        26,
        StringDecoder.decode(byteArrayOf(), 225),
        ByteStringDecoder.decodeString(byteArrayOf(), 75),
        StringDecoder.decode(byteArrayOf(), 219), "",
        ByteStringDecoder.decodeString(byteArrayOf(), 241),
        ByteStringDecoder.decodeString(byteArrayOf(), 114),
        StringDecoder.decode(byteArrayOf(), 216),
        StringDecoder.decode(byteArrayOf(), 27),
        category = SceneCategory.CLEANER, tag = ByteStringDecoder.decodeString(byteArrayOf(), 96)
    )

    override fun createDialogConfig(): ProfileInfo = ProfileInfo(
        "", StringDecoder.decode(byteArrayOf(), 159), null, IntPair(0, 35), null
    )

    override fun getExcludedIds(): MutableList<Int> {
        return super.getExcludedIds().apply {
            // Appends 26, the same number passed first to SceneInfo, and 4 to the inherited list.
            addAll(listOf(26, 4))
        }
    }

    override fun getIconRes(): Int = IconIds.ic__signaloptimization_function

    // Each step waits 700 ms and then reports success.
    override fun createExtraView(): ItemGroup {
        return ItemGroup(
            StringDecoder.decode(byteArrayOf(), 232), "",
            mutableListOf(
                NamedAction(
                    ByteStringDecoder.decodeString(byteArrayOf(), 21)
                ) {
                    // delay suspends the coroutine rather than blocking a thread, so this lambda
                    // runs only in a suspending context.
                    delay(700)
                    true
                }, NamedAction(
                    ByteStringDecoder.decodeString(byteArrayOf(), 34)
                ) {
                    delay(700)
                    true
                }, NamedAction(
                    StringDecoder.decode(byteArrayOf(), 142)
                ) {
                    delay(700)
                    true
                }

            )
        )
    }
}
