/*
 * Configures one guided scene by overriding SceneGuide hooks: scene state, dialog settings,
 * excluded ids, icon and an extra group of three actions that each suspend for 700 ms, then return
 * true.
 */
package app.scene.dialog

import app.IconIds
import app.model2.IntPair
import app.model2.ItemGroup
import app.model2.NamedAction
import app.model2.ProfileInfo
import app.model2.SceneInfo
import kotlinx.coroutines.delay
import kotlin.random.Random
import scenes.guide.SceneGuide

class NetworkSpeedScenes : SceneGuide() {

    override fun createState(): SceneInfo {
        // The random description ends with a number drawn from 10 to 20 inclusive, so it can
        // differ on each call.
        return SceneInfo(
            enumI = 4,
            title = e(""),
            buttonText = e(""),
            introduction = e(""),
            subtitle = "",
            afterSelectingARiver = e(""),
            randomDescription = e(e("") + (10..20).random(Random)),
            irrelevantViews = e(""),
            resultTitle = e(""),
            preconditionText = e("")
        )
    }

    /**
     * The three ranges meet end to end: 0 to 40, 40 to 120, then 120 to 151.
     */
    override fun createDialogConfig() = ProfileInfo(
        intent = "",
        text = e(""),
        offsetRange = IntPair(0, 40),
        descriptionRange = IntPair(40, 120),
        numberRange = IntPair(120, 151)
    )

    override fun getExcludedIds(): MutableList<Int> {
        val superRet = super.getExcludedIds()
        val unrelatedIds = listOf(4, 9)
        // Appends 4 and 9 after the ids the superclass returns; an id already present is added
        // again.
        superRet.addAll(unrelatedIds)
        return superRet
    }

    override fun getIconRes(): Int = IconIds.ic_networkacceleration_function

    override fun createExtraView(): ItemGroup = ItemGroup(
        title = e(""),
        style = "",
        items = ArrayList<NamedAction>().apply {
            add(NamedAction(e("")) {
                delay(700)
                true
            })
            add(NamedAction(e("")) {
                delay(700)
                true
            })
            add(NamedAction(e("")) {
                delay(700)
                true
            })
        }
    )

}
