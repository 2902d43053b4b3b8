/*
 * Defines an open scene guide with id 28 whose start step resolves an ARouter route. Depending on
 * the result, it either navigates to a second route or posts an info notice carrying a ROM check.
 * Errors are printed and swallowed, then recordShown runs and true is returned, so callers see
 * success on every path.
 */
package app.scene.dialog

import android.content.Context
import androidx.fragment.app.Fragment
import codec.bytes.ByteStringDecoder
import com.alibaba.android.arouter.launcher.ARouter
import app.net.util.AppNotices
import app.route.nav.RouteNavigator
import scenes.guide.SceneGuide
import app.permission.RomHelperFactory
import app.model2.SceneInfo
import com.util.text.codec.string.StringDecoder

open class SceneLauncher : SceneGuide() {

    companion object {
        /**
         * Runs once when the companion is first initialized, and the decoded value is discarded.
         */
        init {
            ByteStringDecoder.decode(byteArrayOf(), 183)
        }
    }

    override fun createState(): SceneInfo {
        return SceneInfo(
            id = 28,
            title = StringDecoder.decode(byteArrayOf(), 94),
            subtitle = StringDecoder.decode(byteArrayOf(), 252),
            posterUrl = StringDecoder.decode(byteArrayOf(), 166),
            categoryValue = "",
            shourt_title = "",
            content = "",
            imb = "",
            entry_style = ByteStringDecoder.decode(byteArrayOf(), 11),
        )
    }

    override fun startGuide(context: Context): Boolean {
        try {

            val service = ARouter.getInstance()
                .build(ByteStringDecoder.decode(byteArrayOf(), 147))
                .navigation()

            if (service is Fragment) {
                RouteNavigator.navigateTo(context, StringDecoder.decode(byteArrayOf(), 101))
            } else {
                openFallbackPage(context)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached even after an exception, so the scene counts as shown whether or not anything
        // opened.
        recordShown()
        return true
    }

    /**
     * 导航结果不是 Fragment 时的兜底处理，输出 ROM 检测结果
     */
    fun openFallbackPage(context: Context) {
        val romHelper = RomHelperFactory.createHelper().getRomHelper()
        // The Boolean from isRom is appended as its text form, true or false, to the decoded
        // message.
        AppNotices.notifyInfo(StringDecoder.decode(byteArrayOf(), 133),
            ByteStringDecoder.decode(byteArrayOf(), 151) + romHelper.isRom(context)
        )
    }
}
