/*
 * Describes one WIFI-category scene for the guide base class by supplying its display state,
 * dialog settings, excluded ids and icon, and by handling the permission step through an embedded
 * SignalBoostFragment. The fragment receives the caller's Boolean callback and reports its result
 * there.
 */
package app.scene.dialog

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.core.util.FragmentDisplayer
import com.xuandroidaar.xrnctspark.R
import app.model2.IntPair
import app.model2.ProfileInfo
import app.model2.SceneInfo
import app.model3.ResultCallback
import app.scenes.signalboost.SignalBoostFragment
import com.vellafen.sceneslib.entity.SceneCategory
import scenes.guide.SceneGuide
import app.text.crypto.codec.impl.StringDecoder
import support.strings.ByteStringDecoder

class SceneDialogLauncher : SceneGuide() {

    /**
     * Arguments without names are matched by position, so they must stay between sceneBtn and
     * sceneCategory in the order SceneInfo declares.
     */
    override fun createState() =
        SceneInfo(
            sceneSrcId = 9,
            sceneName = StringDecoder.decode(byteArrayOf(), 92),
            sceneTitle = StringDecoder.decode(byteArrayOf(), 229),
            sceneIcon = StringDecoder.decode(byteArrayOf(), 45),
            sceneDesc = StringDecoder.decode(byteArrayOf(), 95),
            sceneBtn = StringDecoder.decode(byteArrayOf(), 199),
            ByteStringDecoder.decode(byteArrayOf(), 202),
            StringDecoder.decode(byteArrayOf(), 107),
            StringDecoder.decode(byteArrayOf(), 151),
            sceneCategory = SceneCategory.WIFI,
            sceneTag = ByteStringDecoder.decode(byteArrayOf(), 133)
        )


    /**
     * Both nulls are positional, so their meaning follows ProfileInfo's parameter order.
     */
    override fun createDialogConfig() = ProfileInfo(
        gId = "",
        dialogTime = ByteStringDecoder.decode(byteArrayOf(), 250),
        null,
        dialogCoordinate = IntPair(0, 27),
        null
    )

    /**
     * apply returns the parent's collection itself, with 4 added to it.
     */
    override fun getExcludedIds() = super.getExcludedIds().apply {
        addAll(mutableListOf(4))
    }

    override fun getIconRes() = R.drawable.ic_signalenhancement_function

    override fun showPermissionDialog(
        activity: FragmentActivity,
        container: ViewGroup,
        callback: ResultCallback<Boolean>
    ) {
        // The fragment is attached by container.id, so the container needs an id the activity's
        // fragment manager can find.
        FragmentDisplayer.instance.showFragment(
            activity.supportFragmentManager,
            SignalBoostFragment().apply {
                // Set before showing, so the callback is in place when the fragment reports back.
                onCompleteCallback = callback
            },
            container.id,
            ""
        )
    }
}
