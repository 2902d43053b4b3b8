/*
 * Supplies a guide scene to SceneGuide: an icon, a SceneInfo state whose dismiss hook is the
 * constructor callback, a ProfileInfo dialog config and an ItemGroup of task actions. One list
 * holds the task actions, and both the tasks property and createExtraView use it. createExtraView
 * fills that list with three default actions only when it is empty. showGuideFragment shows no
 * fragment: it runs the callback and then finishes the activity.
 */
package app.scene.dialog

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.scenes.core.IconIds
import app.model2.IntPair
import app.model2.ItemGroup
import app.model2.NamedAction
import app.model2.ProfileInfo
import app.model2.SceneInfo
import scenes.guide.SceneGuide
import app.util.text.codec.impl.StringDecoder
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import kotlinx.coroutines.delay
import textcodec.decoder.ByteStringDecoder

/**
 * QQ 缓存清理场景：提供展示信息、对话框配置以及三项各延时 700 毫秒的清理任务。
 */
class QQCacheCleanScenes(
    private var callback: (() -> Unit)? = null
) : SceneGuide() {

    private val taskItems = mutableListOf<NamedAction>()

    /**
     * The setter clears and refills the backing list rather than replacing it, so any other holder
     * of that list object sees the new entries.
     */
    var tasks: MutableList<NamedAction>
        get() = taskItems
        set(value) { taskItems.clear(); taskItems.addAll(value) }

    override fun getIconRes(): Int = IconIds.ic_qq_function

    override fun createState(): SceneInfo = SceneInfo(
        id = 101,
        initialText = ByteStringDecoder.decode(byteArrayOf(), 1),
        scanningText = StringDecoder.decode(byteArrayOf(), 48),
        progressLabel = StringDecoder.decode(byteArrayOf(), 113),
        completedText = "",
        homeCardTitle = ByteStringDecoder.decode(byteArrayOf(), 250),
        volumeUnit = StringDecoder.decode(byteArrayOf(), 185),
        fileUnit = ByteStringDecoder.decode(byteArrayOf(), 255),
        accessibilityEnabled = "",
        onDismiss = callback
    )

    override fun createDialogConfig(): ProfileInfo = ProfileInfo(
        selectMode = "",
        activeTab = StringDecoder.decode(byteArrayOf(), 210),
        button = null,
        volumeRange = IntPair(0, 108),
        fileRange = IntPair(108, 168)
    )

    override fun createExtraView(): ItemGroup {
        // If tasks was set to a non-empty list first, these defaults are never added; each default
        // waits 700 ms and then reports true.
        if (taskItems.isEmpty()) {
            taskItems.add(NamedAction(StringDecoder.decode(byteArrayOf(), 24)) { delay(700); true })
            taskItems.add(NamedAction(ByteStringDecoder.decode(byteArrayOf(), 31)) { delay(700); true })
            taskItems.add(NamedAction(ByteStringDecoder.decode(byteArrayOf(), 93)) { delay(700); true })
        }
        return ItemGroup(name = ByteStringDecoder.decode(byteArrayOf(), 13), diff = "", items = taskItems)
    }

    override fun needsPermissionCheck(): Boolean = true

    override fun showGuideFragment(
        activity: FragmentActivity,
        fragmentContainer: ViewGroup,
        landingStyle: ScenesLandingStyle
    ) {
        // A null callback is skipped, but the activity still finishes.
        callback?.invoke()
        activity.finish()
    }
}
