/*
 * Sets up a guide dialog for power saving, built on SceneGuide. createDialogConfig supplies the
 * profile shown at the top. getExcludedIds extends the inherited exclusion list. createExtraView
 * adds a group of three timed actions.
 */
package app.scene.dialog

import app.model2.IntPair
import app.model2.ItemGroup
import app.model2.NamedAction
import app.model2.ProfileInfo
import scenes.guide.SceneGuide
import com.util.text.codec.strings.SceneStringDecoder
import kotlinx.coroutines.delay
import security.strings.ByteStringDecoder

/**
 * 省电
 */
open class PowerSaveScenes : SceneGuide() {
    /**
     * The indicator ranges meet at 68: indicatorIndex ends at 0x44, which is 68, and indicatorDesc
     * starts at 68.
     */
    override fun createDialogConfig(): ProfileInfo {
        return ProfileInfo(
            title = "",
            desc = ByteStringDecoder.decodeString(byteArrayOf(), 23),
            iconRes = null,
            indicatorIndex = IntPair(0,0x44),
            indicatorDesc = IntPair(68, 114)
        )
    }

    override fun getExcludedIds(): MutableList<Int> {
        // apply hands back the list the parent returned after appending 22 and then 2. Ids the
        // parent already holds stay listed twice.
        return super.getExcludedIds().apply {
             addAll(listOf(22,2))
       }
    }

    /**
     * Always returns a group, even though the return type allows null.
     */
    override fun createExtraView(): ItemGroup? {
        val nas = ArrayList<NamedAction>()
        // Each step waits 700 ms and then reports success
        nas.add(NamedAction(ByteStringDecoder.decodeString(byteArrayOf(), 131)) { delay(700); true })
        // delay is a suspending call, so these action blocks can only run inside a coroutine.
        nas.add(NamedAction(ByteStringDecoder.decodeString(byteArrayOf(), 126)) { delay(700); true })
        nas.add(NamedAction(SceneStringDecoder.decodeString(byteArrayOf(), 189)) { delay(700); true })
        return ItemGroup(ByteStringDecoder.decodeString(byteArrayOf(), 205), "", nas)
    }
}
