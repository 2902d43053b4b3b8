/*
 * Supplies one scene guide's content and behaviour through SceneGuide hooks. It provides a WIFI
 * scene with id 11 whose append text has one highlighted phrase, adds ids 11 and 6 to the base
 * exclusion list, and hosts a SecurityCheckFragment as the permission step. It also supplies an
 * icon and a dialog profile. The class holds no fields, so each hook builds its result whenever
 * the base calls it.
 */
package app.scene.dialog

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import codec.bytes.ByteStringDecoder
import app.model3.ResultCallback
import app.core.util.FragmentDisplayer
import com.app.scene.IconIds
import scenes.guide.SceneGuide
import com.app.scene.model.ProfileExtra
import app.model2.ProfileInfo
import app.model2.SceneInfo
import app.securitycheck.viewmodel.SecurityCheckFragment
import com.vellafen.sceneslib.entity.SceneCategory
import com.util.span.ext.setColorSpan
import com.util.span.ext.setStyleSpan
import com.util.text.codec.string.StringDecoder

class SceneCardFragment : SceneGuide() {

    override fun createState(): SceneInfo =
        SceneInfo(
            id = 11,
            title = ByteStringDecoder.decode(byteArrayOf(), 184),
            subtitle = StringDecoder.decode(byteArrayOf(), 99),
            posterUrl = ByteStringDecoder.decode(byteArrayOf(), 194),
            categoryValue = "",
            shourt_title = ByteStringDecoder.decode(byteArrayOf(), 220),
            content = ByteStringDecoder.decode(byteArrayOf(), 16),
            imb = StringDecoder.decode(byteArrayOf(), 147),
            entry_style = StringDecoder.decode(byteArrayOf(), 97),
            categoryin = SceneCategory.WIFI,
            appendText = ByteStringDecoder.decode(byteArrayOf(), 138).let { content ->
                SpannableString(content).apply {
                // Styling is applied only to the first occurrence of this phrase, and only when
                // the parsed color is non-zero; a color of 0, which is fully transparent, leaves
                // the text plain.
                val s = ByteStringDecoder.decode(byteArrayOf(), 4)
                val color = Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 166))
              if (color != 0){
                  // For example, with the phrase of length 3 found at index 4, all three spans
                  // cover 4 to 7; a missing phrase gives -1 and no spans.
                  val useLargeLine = content.indexOf(s)
                  if(useLargeLine >=0){
                      // Size 30 with dip set to true scales with screen density;
                      // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the span.
                      setSpan(
                          AbsoluteSizeSpan(30,true),useLargeLine,useLargeLine+s.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                      )
                      setColorSpan(color,this,useLargeLine,useLargeLine+s.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                      setStyleSpan(Typeface.BOLD,this,useLargeLine,useLargeLine+s.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                  }
              }
                }
            },
        )

    /**
     * Mutates and returns the list the base gives; 11 matches this scene's own id, and addAll
     * keeps duplicates already present.
     */
    override fun getExcludedIds(): MutableList<Int> {
        val exceptSecurityCheck = listOf(11, 6)
        return super.getExcludedIds().apply { addAll(exceptSecurityCheck) }
    }


    override fun showPermissionDialog(
        activity: FragmentActivity,
        container: ViewGroup,
        resultHandlerThread: ResultCallback<Boolean>
    ) {
        // A fresh fragment per call receives the caller's callback, so its Boolean result returns
        // straight to the requester; only the container's id reaches the displayer.
        val instance = SecurityCheckFragment()
        instance.resultCallback = resultHandlerThread
        FragmentDisplayer
            .showFragment(activity.supportFragmentManager, instance, container.id, "")
    }

    override fun getIconRes(): Int =
        IconIds.ic__safe_function

    override fun createDialogConfig(): ProfileInfo =
        ProfileInfo(
            key = "",
            activity_name = ByteStringDecoder.decode(byteArrayOf(), 53),
            function_date = null,
            ProfileExtra(0, 31),
            null
        )
}
