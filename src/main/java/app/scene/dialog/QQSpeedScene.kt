/*
 * Measures a total size in the background, flags the scene as dismissed when that total is too
 * small or a package check fails, and then shows the size inside a note with the number styled.
 * createState supplies the scene's fixed text fields and category. buildContent fills state.note
 * asynchronously and signals completion through its optional callback. startGuide navigates only
 * after permission is granted.
 */
package app.scene.dialog

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import app.base.common.util.file.size.FileSizeFormatter
import app.storage.files.ScopeHelper
import app.net.client.factory.ClientFactory
import app.manager.PageManager
import app.route.nav.RouteNavigator
import app.core.scenes.IconIds
import app.model2.SceneInfo
import scenes.guide.SceneGuide
import app.util.helper.outline.TextHelper
import app.util.text.codec.impl.StringDecoder
import com.vellafen.sceneslib.entity.SceneCategory
import lib.strings.ByteStringDecoder

class QQSpeedScene : SceneGuide() {

    init {
        (400..700).random()
    }

    override fun createState() = SceneInfo(
        7,
        ByteStringDecoder.decode(byteArrayOf(), 242),
        ByteStringDecoder.decode(byteArrayOf(), 101),
        ByteStringDecoder.decode(byteArrayOf(), 137),
        "",
        ByteStringDecoder.decode(byteArrayOf(), 205),
        ByteStringDecoder.decode(byteArrayOf(), 107),
        StringDecoder.decode(byteArrayOf(), 97),
        StringDecoder.decode(byteArrayOf(), 105),
        category = SceneCategory.WIFI
    )

    override fun buildContent(callback: (() -> Unit)?) {
        // byteSize is summed from each snapshot the client delivers, and the checks below run only
        // after executeSuspend returns, so they see the final total.
        var byteSize = 0L
        ScopeHelper.launch {
            PageManager.instance.executeSuspend(
                ClientFactory.createFullClient(highCapacity = true)
            ) { snapshot ->
                byteSize += snapshot.timestamp
            }

            if (!isPackageInstalled(4)) {
                dismissed = true
            }

            // A total of 1,024,000 or less marks the scene dismissed, while 1,024,001 passes. Both
            // checks only set the flag, and the note is still built either way.
            if (byteSize <= 1024000) {
                dismissed = true
            }

            val sizeWithUnit = FileSizeFormatter.sizeNumber(byteSize) + FileSizeFormatter.sizeUnit(byteSize)
            // With a zero total, the note uses separate text instead of embedding the formatted
            // size.
            val content = if (byteSize == 0L) {
                StringDecoder.decode(byteArrayOf(), 254)
            } else {
                val builder = StringBuilder()
                TextHelper.appendDecoded(byteArrayOf(), 215, builder, sizeWithUnit)
                TextHelper.toDecodedString(byteArrayOf(), 255, builder)
            }

            // Enlarge, color and embolden the size text inside the content
            val highlight = "$sizeWithUnit"
            val textColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 61))
            val spannable = SpannableString(content)
            // Styling is skipped when the parsed color is 0, and also when the size text is absent
            // from content, because indexOf then returns -1. For example, a size of "2.5MB" found
            // at index 4 styles the range 4 to 9.
            if (textColor != 0) {
                val start = content.indexOf(highlight)
                if (start >= 0) {
                    val end = highlight.length + start
                    spannable.setSpan(AbsoluteSizeSpan(30, true), start, end, 33)
                    TextHelper.setForegroundSpan(textColor, spannable, start, highlight.length + start, 33)
                    TextHelper.setStyleSpan(1, spannable, start, highlight.length + start, 33)
                }
            }
            // The note is assigned before the callback runs, so the callback can read it.
            state.note = spannable

            callback?.invoke()
        }
    }

    override fun getExcludedIds(): MutableList<Int> {
        // addAll appends 1, 10, 16 and 8 to the parent's list without checking whether they are
        // already there.
        return super.getExcludedIds().apply {
            addAll(listOf(
                1,
                10,
                16,
                8
            ))
        }
    }

    override fun getIconRes() = IconIds.ic_qq_function

    override fun startGuide(context: Context): Boolean {
        checkPermissionThen(context) { isGranted ->
            if (isGranted) {
                RouteNavigator.navigateWithListener(context, StringDecoder.decode(byteArrayOf(), 175), PostcardModeFour)
                recordShown()
            }
        }
        // Returns true at once, before the permission result arrives. Navigation and recordShown
        // happen only when permission is granted, and nothing happens when it is denied.
        return true
    }
}
