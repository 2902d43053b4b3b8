/*
 * Defines a scene guide that adds id 19 to the base exclusions, shows EnvelopeTestFragment as its
 * permission step and LandingHeaderEnvelopeFragment as its landing view. createState decodes the
 * text fields and builds a description that embeds a random number. It then highlights one phrase
 * of the banner content and returns a SceneInfo with scene id 19.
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
import app.model2.SceneInfo
import app.model2.SceneOrder
import app.landing.LandingHeaderEnvelopeFragment
import app.core.util.FragmentDisplayer
import app.support.outline.text.TextHelper
import app.support.strings.decode.StringDecoder
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.ui.scenes.model.envelopetest.EnvelopeTestFragment
import lib.bytes.ByteStringDecoder

class EnvelopeTestFunction : SceneGuide() {

    @JvmField
    var sceneOrders: List<SceneOrder>? = null

    /**
     * Appends 19, the same id this scene passes to SceneInfo, to the base guide's list and returns
     * that list.
     */
    override fun getExcludedIds(): MutableList<Int> {
        val list = super.getExcludedIds()
        list.addAll(mutableListOf(19))
        return list
    }

    override fun getIconRes(): Int = IconIds.ic_redpacket_function

    override fun showPermissionDialog(
        activity: FragmentActivity,
        group: ViewGroup,
        callback: ResultCallback<Boolean>
    ) {
        // EnvelopeTestFragment reports the Boolean result through onFinishCallback.
        FragmentDisplayer.instance.showFragment(
            activity.supportFragmentManager,
            EnvelopeTestFragment().apply { onFinishCallback = callback },
            group.id,
            ""
        )
    }

    override fun showLandingFragment(
        activity: FragmentActivity,
        group: ViewGroup,
        style: ScenesLandingStyle
    ) {
        // Places the header fragment in the container whose id is group.id.
        FragmentDisplayer.instance.showFragment(
            activity.supportFragmentManager,
            LandingHeaderEnvelopeFragment(),
            group.id,
            ""
        )
    }

    //当前场景状态
    override fun createState(): SceneInfo {
        val sceneName = StringDecoder.decode(byteArrayOf(), 164)
        val sceneKey = StringDecoder.decode(byteArrayOf(), 44)
        val pageTitle = ByteStringDecoder.decode(byteArrayOf(), 139)
        val btnText = StringDecoder.decode(byteArrayOf(), 8)
        val iconUrl = StringDecoder.decode(byteArrayOf(), 192)
        val pageSubtitle = ByteStringDecoder.decode(byteArrayOf(), 246)
        // The builder holds a decoded prefix followed by a whole number picked from 10 to 20
        // inclusive, so each call can differ, for example the prefix then 14;
        // TextHelper.appendDecoded combines it with one more encoded piece.
        val desc = TextHelper.appendDecoded(
            byteArrayOf(),
            235,
            StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 106))
                .append((10..20).random())
        )
        val bannerImageUrl = StringDecoder.decode(byteArrayOf(), 204)
        val content = ByteStringDecoder.decode(byteArrayOf(), 64)
        val highlight = StringDecoder.decode(byteArrayOf(), 176)
        // Color.parseColor throws IllegalArgumentException on text that is not a valid colour, so
        // createState fails.
        val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 104))
        val bannerText = SpannableString(content)
        // Enlarge, colour and style the highlighted part of the banner text
        if (color != 0) {
            // A result of -1 means the highlight is absent, so no span is added.
            val start = content.indexOf(highlight)
            if (start >= 0) {
                val end = highlight.length + start
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge stays
                // unstyled; the size is 30 dip.
                bannerText.setSpan(AbsoluteSizeSpan(30, true), start, end, 33)
                TextHelper.setColorSpan(color, bannerText, start, highlight.length + start, 33)
                TextHelper.setStyleSpan(1, bannerText, start, highlight.length + start, 33)
            }
        }

        return SceneInfo(
            19,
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
