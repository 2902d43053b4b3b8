/*
 * Builds the state for a power-saving scene in the WIFI category. It resolves its text fields,
 * turns the body text into a SpannableString with one styled substring, and packs everything into
 * a SceneInfo with id 13. It also extends the parent's excluded-id list and supplies the scene
 * icon.
 */
package app.scene.dialog

import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import com.xuandroidaar.xrnctspark.R
import app.model2.SceneInfo
import app.lib.crypto.text.codec.StringDecoder
import app.lib.ui.text.SpanUtils
import com.vellafen.sceneslib.entity.SceneCategory
import oo00oOOo.O00ooooO.oOO0o0O

class SavingScene : PowerSaveScenes() {

    override fun createState(): SceneInfo {
        val headerTitle = StringDecoder.decode(byteArrayOf(), 80)
        val headerDesc = StringDecoder.decode(byteArrayOf(), 110)
        val headerSpecial = StringDecoder.decode(byteArrayOf(), 187)
        val tvRank = oOO0o0O.o0OOooO0(byteArrayOf(), 18)
        val btnText = oOO0o0O.o0OOooO0(byteArrayOf(), 211)
        val permissionName = oOO0o0O.o0OOooO0(byteArrayOf(), 141)
        val profileFragmentClassName = StringDecoder.decode(byteArrayOf(), 45)
        val category = SceneCategory.WIFI
        val content = oOO0o0O.o0OOooO0(byteArrayOf(), 212)
        val highlight = StringDecoder.decode(byteArrayOf(), 58)
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so a bad
        // colour value makes createState fail before any span is built.
        val highlightColor = Color.parseColor(oOO0o0O.o0OOooO0(byteArrayOf(), 203))
        // The spans below are attached to this copy of the content; a colour of 0, fully
        // transparent black, leaves it unstyled, as does a highlight that indexOf cannot find
        // (-1).
        val topBarContent = SpannableString(content)
        // Enlarge, colour and bold the first occurrence of the highlighted text
        if (highlightColor != 0) {
            val start = content.indexOf(highlight)
            if (start >= 0) {
                // For content "abcXYZ" and highlight "XYZ", start is 3 and end is 6, so the spans
                // cover indices 3 to 5; flag 33 is SPAN_INCLUSIVE_EXCLUSIVE, and the size is 30
                // dip because the AbsoluteSizeSpan's second argument is true.
                val end = highlight.length + start
                topBarContent.setSpan(AbsoluteSizeSpan(30, true), start, end, 33)
                SpanUtils.setColorSpan(highlightColor, topBarContent, start, highlight.length + start, 33)
                SpanUtils.setStyleSpan(1, topBarContent, start, highlight.length + start, 33)
            }
        }
        return SceneInfo(
            13,
            headerTitle,
            headerDesc,
            headerSpecial,
            "",
            tvRank,
            btnText,
            permissionName,
            profileFragmentClassName,
            category = category,
            topBarContent = topBarContent,
        )
    }

    override fun getExcludedIds(): MutableList<Int> {
        return super.getExcludedIds().apply {
            // Adds this scene's own id 13 plus 2 and 1 to the parent's list; being a list, it
            // keeps duplicates if the parent already holds any of them.
            addAll(listOf(13, 2, 1))
        }
    }

    override fun getIconRes(): Int {
        return R.drawable.ic_saving_function
    }
}
