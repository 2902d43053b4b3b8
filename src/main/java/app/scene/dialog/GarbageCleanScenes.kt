/*
 * Defines a garbage-cleaning scene guide that fills in SceneGuide's hooks: its icon, a permission
 * step that hosts JunkFragment, its scene state and its dialog settings. The landing, guide and
 * id-selection hooks branch on ScenesManager's dark-mode flag. When it is set, they show this
 * scene's own one-key-clean fragments and pick one random pending scene id. Otherwise they defer
 * to the base class.
 */
package app.scene.dialog

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.IconIds
import app.junk.ui.JunkFragment
import app.landing.LandingHeaderOneKeyCleanFragment
import app.model2.ProfileInfo
import app.model2.IntPair
import app.model2.SceneInfo
import app.model3.ResultCallback
import app.scenes.onekeyclean.OneKeyCleanFragment
import app.core.util.FragmentDisplayer
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import scenes.guide.SceneGuide
import strings.decode.StringDecoder
import text.codec.TextDecoder
import util.collections.ListUtil

class GarbageCleanScenes : SceneGuide() {
    override fun getIconRes(): Int = IconIds.ic_garbagecleaning_function
    override fun needsPermissionCheck(): Boolean = false

    override fun showPermissionDialog(
        activity: FragmentActivity,
        group: ViewGroup,
        resultCallback: ResultCallback<Boolean>
    ) {
        // JunkFragment receives the caller's callback, so that fragment reports the Boolean result
        // instead of this method. It is shown in the group's container with an empty tag.
        FragmentDisplayer.instance.showFragment(
            activity.supportFragmentManager,
            JunkFragment().apply {
                this.resultCallback = resultCallback
            },
            group.id,
            ""
        )
    }

    override fun showLandingFragment(
        activity: FragmentActivity,
        group: ViewGroup,
        style: ScenesLandingStyle
    ) {
        if (ScenesManager.instance().isDarkMode) {
            FragmentDisplayer.instance.showFragment(
                activity.supportFragmentManager,
                LandingHeaderOneKeyCleanFragment(),
                group.id,
                ""
            )
        } else {
            super.showLandingFragment(activity, group, style)
        }
    }

    override fun showGuideFragment(
        activity: FragmentActivity,
        group: ViewGroup,
        style: ScenesLandingStyle
    ) {
        if (ScenesManager.instance().isDarkMode) {
            FragmentDisplayer.instance.showFragment(
                activity.supportFragmentManager,
                OneKeyCleanFragment(),
                group.id,
                ""
            )
        } else {
            super.showGuideFragment(activity, group, style)
        }
    }

    /**
     * Scene id 10 is also the first id added in getExcludedIds. The other text fields are decoded
     * at run time, while render and desc stay empty.
     */
    override fun createState(): SceneInfo = SceneInfo(
        id= 10,
        pkg= StringDecoder.decode(byteArrayOf(), 17),
        act= TextDecoder.decode(byteArrayOf(), 20),
        name= TextDecoder.decode(byteArrayOf(), 33),
        render = "",
        inputRun= StringDecoder.decode(byteArrayOf(), 1),
        opt = TextDecoder.decode(byteArrayOf(), 109),
        desc = "",
        cat = StringDecoder.decode(byteArrayOf(), 83)
    )

    /**
     * The two IntPair values adjoin: the first ends at 65, where the second begins.
     */
    override fun createDialogConfig(): ProfileInfo = ProfileInfo(
        title = "",
        sub = TextDecoder.decode(byteArrayOf(), 24),
        img = null,
        salary = IntPair(0, 65),
        cal = IntPair(65, 92)
    )

    override fun getExcludedIds(): MutableList<Int> = super.getExcludedIds().apply {
        addAll(listOf(10, 1, 8, 16))
    }

    override fun updateSelectedIds(): List<Int> {
        return if (ScenesManager.instance().isDarkMode) {
            // take(1) keeps at most one shuffled id, so an empty pending list gives an empty
            // selection.
            ListUtil.shuffled(getPendingSceneIds()).take(1)
        } else {
            super.updateSelectedIds()
        }
    }
}
