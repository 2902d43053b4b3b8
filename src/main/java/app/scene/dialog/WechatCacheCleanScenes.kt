/*
 * Supplies a SceneGuide with its scene data, dialog profile, icon and a group of three timed
 * actions, and hands finishCallback to the SceneInfo built in createState. Showing the guide
 * inflates no view: it runs the state's binding, if set, and then finishes the host activity.
 */
package app.scene.dialog

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.common.core.codec.text.StringDecoder
import app.scenes.lib.IconIds
import app.model2.IntPair
import app.model2.ItemGroup
import app.model2.NamedAction
import app.model2.ProfileInfo
import app.model2.SceneInfo
import scenes.guide.SceneGuide
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import kotlinx.coroutines.delay
import util.text.ByteStringDecoder

class WechatCacheCleanScenes(
    var finishCallback: () -> Unit
) : SceneGuide() {
    /**
     * Filled by createExtraView on first use and kept across calls, so later calls return the same
     * list.
     */
    var tasks = mutableListOf<NamedAction>()

    override fun showGuideFragment(
        activity: FragmentActivity,
        group: ViewGroup,
        style: ScenesLandingStyle,
    ) {
        // The binding runs only when it is non-null; the activity is finished either way.
        state.binding?.invoke()
        activity.finish()
    }

    override fun createState(): SceneInfo {
        return SceneInfo(
            100,
            StringDecoder.decodeString(byteArrayOf(), 54),
            StringDecoder.decodeString(byteArrayOf(), 250),
            StringDecoder.decodeString(byteArrayOf(), 223),
            ByteStringDecoder.decode(byteArrayOf(), 183),
            ByteStringDecoder.decode(byteArrayOf(), 124),
            StringDecoder.decodeString(byteArrayOf(), 18),
            ByteStringDecoder.decode(byteArrayOf(), 102),
            "",
            finishCallback,
        )
    }

    override fun createDialogConfig() = ProfileInfo(
        "",
        StringDecoder.decodeString(byteArrayOf(), 147),
        null,
        IntPair(0, 60),
        IntPair(60, 114),
    )

    override fun getIconRes() = IconIds.ic_wechat_function

    override fun createExtraView(): ItemGroup {
        // The actions are added only while the list is empty, so repeated calls do not duplicate
        // entries.
        if (tasks.isNullOrEmpty()) {
            tasks.add(NamedAction(StringDecoder.decodeString(byteArrayOf(), 218)) {
                // Each action suspends for 700 ms and then reports true, so run one after another
                // the three take about 2.1 s.
                delay(700);true
            })
            tasks.add(NamedAction(ByteStringDecoder.decode(byteArrayOf(), 163)) {
                delay(700);true
            })
            tasks.add(NamedAction(ByteStringDecoder.decode(byteArrayOf(), 42)) {
                delay(700);true
            })
        }
        return ItemGroup(
            StringDecoder.decodeString(byteArrayOf(), 50),
            "",
            tasks
        )
    }

    override fun needsPermissionCheck() = true

}
