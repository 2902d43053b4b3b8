/*
 * Configures a cleanup task scene that extends the parent's excluded ids, builds a three-step
 * action group and a dialog profile, and always requires a permission check. createExtraView also
 * rewrites the state's content text.
 */
package app.scene.dialog

import scenes.guide.SceneGuide
import app.model2.IntPair
import app.model2.ItemGroup
import app.model2.NamedAction
import app.model2.ProfileInfo
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import kotlinx.coroutines.delay
import kotlin.random.Random

class ShortVideoCleanTask : SceneGuide() {

    override fun getExcludedIds(): MutableList<Int> {
        val set = super.getExcludedIds()
        val ids = listOf(24, 1, 10, 8, 16)
        // Adds five ids to the parent's list, and any duplicates are kept.
        set.addAll(ids)
        return set
    }

    override fun createExtraView(): ItemGroup {
        val actions = mutableListOf<NamedAction>()
        // Each action waits 700 ms and then returns true, about 2.1 s in total if they run in
        // sequence.
        actions.add(NamedAction(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 255)) {
            delay(700)
            true
        })
        actions.add(NamedAction(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 37)) {
            delay(700)
            true
        })
        actions.add(NamedAction(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 37)) {
            delay(700)
            true
        })
        val hasData = ScenesManager.linksCancel.getInstance().isCleaned()
        // Either a fixed text or a random size between 400 and 700
        getState().updateContent(
            if (hasData)
                oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 83)
            else formatSizeText(0, (400L..700L).random(Random.Default))
        )
        return ItemGroup(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 63), "", actions)
    }

    override fun createDialogConfig(): ProfileInfo {
        // The two IntPair values share the boundary 100.
        return ProfileInfo(
            "", oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 224),
            null,
            IntPair(0, 100),
            IntPair(100, 151)
        )
    }

    override fun needsPermissionCheck() = true
}
