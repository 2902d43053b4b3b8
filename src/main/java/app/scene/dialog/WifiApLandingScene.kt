/*
 * Configures a hotspot scene that fills the given container with fragments: a header fragment for
 * the landing view, and a WifiApFragment for the permission step whose result flows back through
 * the supplied callback. createState and createDialogConfig return fixed SceneInfo (id 15, WIFI
 * category) and ProfileInfo values. The excluded-id list gains this scene's own id, and
 * shouldSkipGuide is hard-wired to true.
 */
package app.scene.dialog

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.model3.ResultCallback
import com.xuandroidaar.xrnctspark.R
import scenes.guide.SceneGuide
import app.model2.IntPair
import app.model2.ProfileInfo
import app.model2.SceneInfo
import app.scenes.wifiap.WifiApHeaderFragment
import app.core.util.FragmentDisplayer
import app.lib.crypto.text.codec.StringDecoder
import com.vellafen.sceneslib.entity.SceneCategory
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.ui.scenes.model.ap.WifiApFragment
import oo00oOOo.O00ooooO.oOO0o0O

class WifiApLandingScene : SceneGuide() {

    /**
     * The landing style is ignored; each call places a new header fragment into the container's id
     * with an empty tag, through the shared FragmentDisplayer instance.
     */
    override fun showLandingFragment(activity: FragmentActivity, container: ViewGroup, landingStyle: ScenesLandingStyle) {
        FragmentDisplayer.instance.showFragment(
            activity.supportFragmentManager,
            WifiApHeaderFragment(),
            container.id,
            "",
        )
    }

    override fun showPermissionDialog(activity: FragmentActivity, container: ViewGroup, callback: ResultCallback<Boolean>) {
        val fragment = WifiApFragment()
        // The callback is attached before the fragment is shown, so it is already in place
        // whenever the fragment reports its Boolean result.
        fragment.resultCallback = callback
        FragmentDisplayer.instance.showFragment(
            activity.supportFragmentManager,
            fragment,
            container.id,
            "",
        )
    }

    override fun createState(): SceneInfo {
        return SceneInfo(
            15,
            oOO0o0O.o0OOooO0(byteArrayOf(), 178),
            oOO0o0O.o0OOooO0(byteArrayOf(), 132),
            oOO0o0O.o0OOooO0(byteArrayOf(), 235),
            "",
            oOO0o0O.o0OOooO0(byteArrayOf(), 6),
            StringDecoder.decode(byteArrayOf(), 110),
            "",
            oOO0o0O.o0OOooO0(byteArrayOf(), 165),
            category = SceneCategory.WIFI,
            topBarContent = StringDecoder.decode(byteArrayOf(), 64),
        )
    }

    override fun shouldSkipGuide(): Boolean {
        return true
    }

    override fun createDialogConfig(): ProfileInfo {
        // The two IntPair values are adjacent ranges, 0 to 68 and 68 to 114, where the second
        // starts exactly where the first ends; the third argument is passed as null.
        return ProfileInfo(
            "",
            oOO0o0O.o0OOooO0(byteArrayOf(), 145),
            null,
            IntPair(0, 68),
            IntPair(68, 114),
        )
    }

    override fun getExcludedIds(): MutableList<Int> {
        // Adds only this scene's own id 15 to whatever the parent already excludes.
        return super.getExcludedIds().apply { addAll(listOf(15)) }
    }

    override fun getIconRes(): Int {
        return R.drawable.ic_hotspot_function
    }
}
