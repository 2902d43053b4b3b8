/*
 * Builds a one-key speed-up scene guide by supplying its state, excluded ids, icon and an extra
 * group of three named steps. The first step reads available memory, kills background apps, then
 * reads memory again. The other two steps each wait 700 ms. Every step returns true.
 */
package app.scene.dialog

import app.core.util.AppManager
import com.app.sceneslib.IconIds
import app.model2.ItemGroup
import app.model2.NamedAction
import app.model2.SceneInfo
import scenes.guide.SceneGuide
import com.common.crypto.text.codec.StringDecoder
import kotlinx.coroutines.delay
import security.strings.ByteStringDecoder

class OneKeySpeedTask : SceneGuide() {

    override fun createState(): SceneInfo = SceneInfo(
        27,
        StringDecoder.decode(byteArrayOf(), 14),
        ByteStringDecoder.decode(byteArrayOf(), 206),
        ByteStringDecoder.decode(byteArrayOf(), 118),
        StringDecoder.decode(byteArrayOf(), 214),
        ByteStringDecoder.decode(byteArrayOf(), 95),
        ByteStringDecoder.decode(byteArrayOf(), 246),
        StringDecoder.decode(byteArrayOf(), 220),
        ByteStringDecoder.decode(byteArrayOf(), 149)
    )

    /**
     * Appends 27, 12 and 26 to the parent's list. The 27 matches the id passed first to SceneInfo
     * in createState.
     */
    override fun getExcludedIds(): MutableList<Int> {
        val list = super.getExcludedIds()
        list.addAll(listOf(27, 12, 26))
        return list
    }

    override fun getIconRes(): Int = IconIds.ic__mobilacceleration_function

    override fun createExtraView(): ItemGroup {
        val actions = mutableListOf<NamedAction>()

        // The steps keep the order they are added in: the memory reads come before and after the
        // kill.
        actions.add(NamedAction(ByteStringDecoder.decode(byteArrayOf(), 155)) {
            AppManager.getAvailMemoryMb()
            AppManager.killBackgroundApps()
            AppManager.getAvailMemoryMb()
            true
        })

        actions.add(NamedAction(ByteStringDecoder.decode(byteArrayOf(), 139)) {
            // Since delay suspends, NamedAction's block must be a suspending lambda.
            delay(700)
            true
        })

        actions.add(NamedAction(ByteStringDecoder.decode(byteArrayOf(), 223)) {
            delay(700)
            true
        })

        return ItemGroup(StringDecoder.decode(byteArrayOf(), 27), "", actions)
    }
}
