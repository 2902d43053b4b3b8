/*
 * Defines a scene guide with its own icon, which adds ids 2 and 13 to the base exclusions and
 * shows CoolDownFragment as its permission step. createState decodes each text field, then
 * highlights one phrase inside the banner content before packing everything into a SceneInfo with
 * scene id 2.
 */
package app.scene.dialog

import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.model3.ResultCallback
import app.core.scenes.IconIds
import scenes.guide.SceneGuide
import app.model2.IntPair
import app.model2.ProfileInfo
import app.model2.SceneInfo
import app.envelopetest.observers.CoolDownFragment
import app.core.util.FragmentDisplayer
import app.support.outline.text.TextHelper
import app.support.strings.decode.StringDecoder
import lib.bytes.ByteStringDecoder

class CoolingFunction : SceneGuide() {

    override fun getIconRes(): Int = IconIds.ic_cooling_function

    /**
     * Appends 2 and 13 to the list returned by the base guide and returns that same list object.
     */
    override fun getExcludedIds(): MutableList<Int> {
        val list = super.getExcludedIds()
        list.addAll(mutableListOf(2, 13))
        return list
    }

    override fun showPermissionDialog(activity: FragmentActivity, group: ViewGroup, callback: ResultCallback<Boolean>){
        // The fragment gets the callback as finishCallback, so the fragment, not this method,
        // reports the Boolean result.
        FragmentDisplayer.instance.showFragment(
            activity.supportFragmentManager,
            CoolDownFragment().apply { finishCallback = callback },
            group.id,
            ""
        )
    }

    /**
     * The two IntPair ranges are adjacent: the second starts at 66, where the first ends.
     */
    override fun createDialogConfig(): ProfileInfo? = ProfileInfo(
        "",
        StringDecoder.decode(byteArrayOf(), 39),
        null,
        IntPair(0, 66),
        IntPair(66, 92)
    )

    //当前场景状态
    override fun createState(): SceneInfo {
        val sceneName = ByteStringDecoder.decode(byteArrayOf(), 212)
        val sceneKey = ByteStringDecoder.decode(byteArrayOf(), 120)
        val pageTitle = ByteStringDecoder.decode(byteArrayOf(), 26)
        val btnText = ByteStringDecoder.decode(byteArrayOf(), 21)
        val iconUrl = ByteStringDecoder.decode(byteArrayOf(), 31)
        val pageSubtitle = StringDecoder.decode(byteArrayOf(), 188)
        val desc = ByteStringDecoder.decode(byteArrayOf(), 83)
        val bannerImageUrl = StringDecoder.decode(byteArrayOf(), 235)
        val content = ByteStringDecoder.decode(byteArrayOf(), 48)
        val highlight = ByteStringDecoder.decode(byteArrayOf(), 188)
        // Color.parseColor throws IllegalArgumentException if the decoded text is not a valid
        // colour, so createState fails.
        val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 3))
        val bannerText = SpannableString(content)
        // Enlarge, colour and style the highlighted part of the banner text
        if (color != 0) {
            // indexOf returns -1 when the highlight is not in content, leaving the banner text
            // plain.
            val start = content.indexOf(highlight)
            if (start >= 0) {
                val end = highlight.length + start
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE and the size is 30 dip; a highlight
                // of length 4 found at index 10 gets all three spans over 10 until 14.
                bannerText.setSpan(AbsoluteSizeSpan(30, true), start, end, 33)
                TextHelper.setColorSpan(color, bannerText, start, highlight.length + start, 33)
                TextHelper.setStyleSpan(1, bannerText, start, highlight.length + start, 33)
            }
        }

        return SceneInfo(
            2,
            sceneName,
            sceneKey,
            pageTitle,
            btnText,
            iconUrl,
            pageSubtitle,
            desc,
            bannerImageUrl,
            bannerText = bannerText
        )
    }

}
