/*
 * Defines a scene guide whose choices of scene ids and fragments depend on whether ScenesManager
 * reports isScreenHeatEntitled. When entitled, it selects one random pending scene id, shows
 * SceneLandingFragmentA as the landing and LandingHeaderReportFragment as the guide. Otherwise it
 * defers to SceneGuide for ids and the guide, and shows LandingHeaderReportFragment as the
 * landing. Every fragment goes through FragmentDisplayer into the given container with an empty
 * tag. createState builds the SceneInfo for scene 12, the id that getExcludedIds also adds,
 * including a spanned text that emphasizes one keyword.
 */
package app.scenes.main.guide.base.items

import android.graphics.Color
import android.graphics.Typeface
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.model3.ResultCallback
import app.core.util.FragmentDisplayer
import com.xuandroidaar.xrnctspark.R
import scenes.guide.SceneGuide
import app.model2.IntPair
import app.model2.ProfileInfo
import app.model2.SceneInfo
import app.landing.LandingHeaderReportFragment
import app.scenes.onekeyclean.SceneLandingFragmentA
import app.scenes.networktest.NetworkTestFragment
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.manager.scenes.ScenesManager

class AdTmplImageTextBinding : SceneGuide() {

    /**
     * Shuffles the pending ids and keeps at most one, so an entitled user gets one random pending
     * scene, or an empty list when none is pending; the pick can differ between calls.
     */
    override fun updateSelectedIds(): List<Int> {
        return if (ScenesManager.getInstance().isScreenHeatEntitled()) {
            getPendingSceneIds().shuffled().take(
                1
            )
        } else {
            super.updateSelectedIds()
        }
    }

    override fun getIconRes(): Int
        = R.drawable.ic_velocity_function

    /**
     * The caller's callback is handed to a NetworkTestFragment before it is shown, so the result
     * reaches the caller through that fragment, while this method returns as soon as the fragment
     * is displayed.
     */
    override fun showPermissionDialog(
        activity: FragmentActivity,
        containerView: ViewGroup,
        callback: ResultCallback<Boolean>,
    ) {
        NetworkTestFragment().apply {
            resultCallback = callback
        }.apply {
            FragmentDisplayer.instance.showFragment(
                fm = activity.supportFragmentManager,
                fragment = this,
                containerViewId = containerView.id,
                tag = ""
            )
        }
    }

    override fun showLandingFragment(
        activity: FragmentActivity,
        containerView: ViewGroup,
        style: ScenesLandingStyle,
    ) {
        // The entitlement check is read again on every call, so the fragment chosen follows the
        // manager's current answer at that moment.
        if (ScenesManager.getInstance().isScreenHeatEntitled()) {
            val fragment = SceneLandingFragmentA()
            FragmentDisplayer.instance.showFragment(
                fm = activity.supportFragmentManager,
                fragment = fragment,
                containerViewId = containerView.id,
                tag = ""
            )
        } else {
            val fragment = LandingHeaderReportFragment()
            FragmentDisplayer.instance.showFragment(
                fm = activity.supportFragmentManager,
                fragment = fragment,
                containerViewId = containerView.id,
                tag = ""
            )
        }
    }

    override fun showGuideFragment(
        activity: FragmentActivity,
        containerView: ViewGroup,
        style: ScenesLandingStyle,
    ) {
        // When entitled, the guide slot shows LandingHeaderReportFragment, the same fragment the
        // landing slot shows when not entitled.
        if (ScenesManager.getInstance().isScreenHeatEntitled()) {
            val fragment = LandingHeaderReportFragment()
            FragmentDisplayer.instance.showFragment(
                fm = activity.supportFragmentManager,
                fragment = fragment,
                containerViewId = containerView.id,
                tag = ""
            )
        } else {
            super.showGuideFragment(activity, containerView, style)
        }
    }
    override fun getExcludedIds(): MutableList<Int> {
        return super.getExcludedIds().apply {
            addAll(listOf(*arrayOf(12)))
        }
    }

    override fun createState(): SceneInfo {
        val title = oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 42)
        val summary = ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 191)
        val notHappened1 = oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 222)
        val sceneName = ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 209)
        val tag = oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 50)
        val notHappened2 = oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 176)
        // Built from a prefix string followed by a random integer from 10 to 20 inclusive, so a
        // draw of 15 appends 15 to the prefix; the value can differ on each createState call.
        val notHappened3 = ooOO000o.ooO00Ooo.ooOO000o.oOO0o0O.oOO0o0O.ooOOoO0O(
            byteArrayOf(),
            90,
            StringBuilder()
                .append(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 43))
                .append((10..20).random())
        )
        val resultInfo = oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 183)

        val fullText = oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 243)
        val highlightText = oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 198)

        // Color.parseColor throws IllegalArgumentException on a string it cannot parse; a parsed
        // value of 0, fully transparent black, skips all emphasis below.
        val highlightColor = Color.parseColor(
            ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 97)
        )
        val spannableStr2 = android.text.SpannableString(fullText)
        // Emphasize the keyword: larger, colored and bold
        if (highlightColor != 0) {
            // Only the first occurrence of highlightText is styled; if it is absent, indexOf gives
            // -1 and the text keeps no spans.
            val startIndex = fullText.indexOf(highlightText)
            if (startIndex >= 0) {
                val endIndex = startIndex + highlightText.length
                // The size is 30 density-independent pixels because the second argument is true.
                // All three spans share the same range, e.g. a keyword at index 4 with length 3
                // covers 4 to 7, and EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge
                // unstyled.
                spannableStr2.setSpan(
                    android.text.style.AbsoluteSizeSpan(30, true),
                    startIndex, endIndex,
                    android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableStr2.setSpan(
                    android.text.style.ForegroundColorSpan(highlightColor),
                    startIndex,
                    startIndex + highlightText.length,
                    android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableStr2.setSpan(
                    android.text.style.StyleSpan(Typeface.BOLD),
                    startIndex,
                    startIndex + highlightText.length,
                    android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        // Positional fields follow SceneInfo's parameter order; the spanned text is passed by name
        // as notHappened4.
        return SceneInfo(
            12,
            title,
            summary,
            notHappened1,
            sceneName,
            tag,
            notHappened2,
            notHappened3,
            resultInfo,
            notHappened4 = spannableStr2
        )
    }

    /**
     * The three IntPair ranges are adjacent, each starting where the previous one ends: 0 to 33,
     * 33 to 52, 52 to 69.
     */
    override fun createDialogConfig() = ProfileInfo(
        title = "",
        tips = oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 135),
        dateHighlight = IntPair(0, 33),
        results = IntPair(33, 52),
        actionButtonText = IntPair(52, 69),
    )
}
