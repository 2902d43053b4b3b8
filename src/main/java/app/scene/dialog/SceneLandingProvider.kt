/*
 * Supplies a scene of type 14 in the WIFI category on top of SceneGuide. Its info carries the
 * content text with the keyword styled, and its dialog parameters are fixed values. Both the
 * landing header and the permission step are network-check fragments placed into the host view's
 * container through FragmentDisplayer. The permission fragment is handed the caller's callback.
 */
package app.scene.dialog

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.xuandroidaar.xrnctspark.R
import app.core.util.FragmentDisplayer
import app.lib.text.StringDecoder
import app.model2.IntPair
import app.model2.ProfileInfo
import app.model2.SceneInfo
import app.model3.ResultCallback
import app.networkcheck.ui.LandingHeaderNetworkCheckFragment
import app.networkcheck.ui.NetworkCheckFragment
import scenes.guide.SceneGuide
import com.vellafen.sceneslib.entity.SceneCategory
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import support.text.TextDecoder

class SceneLandingProvider : SceneGuide() {
    /**
     * Reads the superclass list on each access and appends 14, the same value this scene reports
     * as its type.
     */
    override val excludedSubScenes: MutableList<Int>
        get() = super.excludedSubScenes.apply { addAll(listOf(14)) }

    override fun getIconRes(): Int = R.drawable.ic_prevent_function

    override fun getInfoState(): SceneInfo {
        val content = StringDecoder.decode(byteArrayOf(), 212)
        val keyword = StringDecoder.decode(byteArrayOf(), 82)
        // Color.parseColor throws IllegalArgumentException if the decoded text is not a recognised
        // colour.
        val highlightColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 40))
        // Enlarge, colour and bold the first occurrence of the keyword in the content
        val highLightText = SpannableString(content)
        // A parsed value of 0, which is fully transparent, skips all styling and leaves the text
        // plain.
        if (highlightColor != 0) {
            // Only the first match is styled, and indexOf gives -1 when the keyword is absent. For
            // content "abc key" and keyword "key", start is 4 and end is 7, so the spans cover
            // exactly the keyword.
            val start = content.indexOf(keyword)
            if (start >= 0) {
                val end = start + keyword.length
                // The true flag makes 30 a density-independent size rather than pixels.
                highLightText.setSpan(AbsoluteSizeSpan(30, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                highLightText.setSpan(ForegroundColorSpan(highlightColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                highLightText.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return SceneInfo(
            type = 14,
            icon = TextDecoder.decode(byteArrayOf(), 205),
            name = TextDecoder.decode(byteArrayOf(), 132),
            desc = StringDecoder.decode(byteArrayOf(), 222),
            detailInfo = StringDecoder.decode(byteArrayOf(), 114),
            buttonText = StringDecoder.decode(byteArrayOf(), 115),
            sceneTag = TextDecoder.decode(byteArrayOf(), 114),
            entryString = TextDecoder.decode(byteArrayOf(), 207),
            StringDecoder.decode(byteArrayOf(), 148),
            category = SceneCategory.WIFI,
            highLightText = highLightText
        )
    }


    override fun getDialogParam(): ProfileInfo = ProfileInfo(
        arrayName = "",
        mcdfTitle = StringDecoder.decode(byteArrayOf(), 249),
        boostIcon = IntPair(0x00, 0x17),
        state = IntPair(0x17, 0x74),
        arrowIcon = null
    )

    override fun showLandingFragment(
        activity: FragmentActivity,
        host: ViewGroup,
        sceneInfo: ScenesLandingStyle
    ) {
        // The sceneInfo argument is not read. A new header fragment goes into the host's id with
        // an empty tag.
        FragmentDisplayer.instance.showFragment(
            activity.supportFragmentManager,
            LandingHeaderNetworkCheckFragment(),
            host.id,
            ""
        )
    }

    override fun showPermissionDialog(
        activity: FragmentActivity,
        host: ViewGroup,
        permissionResult: ResultCallback<Boolean>
    ) {
        FragmentDisplayer.instance.showFragment(
            activity.supportFragmentManager,
            NetworkCheckFragment().apply {
                // This is set inside apply, before showFragment runs, so the fragment already
                // holds the caller's callback when it is displayed.
                networkCheckCallback = permissionResult
            },
            host.id,
            ""
        )
    }
}
