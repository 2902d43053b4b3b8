/*
 * Defines the WeChat cleanup scene: its static card text, the other scene ids it excludes, how it
 * measures data size, and how it launches its guide page. onEvent runs in a coroutine that sums
 * values from the page source, sets needsRefresh when the app check fails or the total is small,
 * and builds a styled note highlighting the formatted size. The callback runs only after
 * state.note has been set. startGuide asks for permission first and navigates only when the
 * permission is granted.
 */
package app.scene.dialog

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import app.common.base.util.file.size.FileSizeFormatter
import app.net.client.factory.ClientFactory
import app.manager.PageManager
import app.storage.files.ScopeHelper
import app.scenes.lib.IconIds
import app.model2.SceneInfo
import scenes.guide.SceneGuide
import app.route.nav.RouteNavigator
import app.strings.decode.bytes.impl.ByteStringDecoder
import app.strings.text.span.StringSpanHelper
import com.vellafen.sceneslib.entity.SceneCategory
import decoder.text.StringDecoder
import kotlin.random.Random

class WechatSpeedScenes : SceneGuide() {
    /**
     * Builds a fresh SceneInfo with id 3 under the WIFI category; btnText is left empty while the
     * other texts are decoded.
     */
    override fun createState(): SceneInfo {
        (400..700).random(Random)
        return SceneInfo(
            sceneId = 3,
            name = ByteStringDecoder.decode(byteArrayOf(), 83),
            icon = StringDecoder.decodeString(byteArrayOf(), 246),
            desc = ByteStringDecoder.decode(byteArrayOf(), 79),
            btnText = "",
            resultTitle = StringDecoder.decodeString(byteArrayOf(), 164),
            resultSubTitle = StringDecoder.decodeString(byteArrayOf(), 6),
            resultButton = StringDecoder.decodeString(byteArrayOf(), 52),
            resultDesc = ByteStringDecoder.decode(byteArrayOf(), 169),
            category = SceneCategory.WIFI
        )
    }

    /**
     * Appends 1, 10, 16 and 8 to the list returned by the parent and returns that same list rather
     * than a copy.
     */
    override fun getExcludedIds(): MutableList<Int> {
        val baseIds = super.getExcludedIds()
        baseIds.addAll(listOf(1, 10, 16, 8))
        return baseIds;
    }

    override fun getIconRes(): Int {
        return IconIds.ic_wechat_function
    }

    override fun onEvent(callback: (() -> Unit)?) {
        // Captured and mutated by the suspend lambda below; it is read only after executeSuspend
        // returns.
        var totalBytes = 0L
        ScopeHelper.launch {
            // Sums the sizes reported for each scanned entry
            PageManager.getPages().executeSuspend(
                ClientFactory.createCompactClient(highCapacity = true)
            ) { page ->
                totalBytes += page.timestamp
            }

            if (!isPackageInstalled(2)) {
                needsRefresh = true;
            }
            // 1000 * 1024 = 1,024,000, so a total of 512,000 sets needsRefresh while 2,000,000
            // leaves it unchanged.
            if (totalBytes <= 1000 * 1024) {
                needsRefresh = true;
            }
            // The number and unit are joined with no separator, so the highlight search below must
            // match exactly this text.
            val sizeStr =
                FileSizeFormatter.formatSizeNumber(totalBytes) + FileSizeFormatter.formatSizeUnit(
                    totalBytes
                )

            val state = getState()
            // A zero total uses a fixed message that does not contain the size, so no span is
            // applied in that case.
            val desc = if (totalBytes == 0L) {
                ByteStringDecoder.decode(byteArrayOf(), 140)
            } else {
                val builder = StringBuilder()
                StringSpanHelper.appendDecoded(byteArrayOf(), 228, builder, sizeStr)
                StringSpanHelper.decodeToString(byteArrayOf(), 201, builder)
            }

            val sizeStrValue = sizeStr.toString();
            // parseColor throws on malformed input; a result of 0 means fully transparent and
            // skips all styling below.
            val goldColor = Color.parseColor(StringDecoder.decodeString(byteArrayOf(), 183))

            val spannable = SpannableString(desc)

            spannable.apply {
                if (goldColor != 0) {
                    // indexOf finds the first occurrence; for example, a size of "12.3MB" at index
                    // 5 gives the span range 5 to 11.
                    val startIndex = desc.indexOf(sizeStrValue)
                    if (startIndex >= 0) {
                        val endIndex = startIndex + sizeStrValue.length

                        // 设置文字大小
                        setSpan(
                            AbsoluteSizeSpan(30, true),
                            startIndex,
                            endIndex,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        // Color and bold are applied over the same range as the size span, so all
                        // three cover exactly the size text.
                        StringSpanHelper.applyColorSpan(
                            goldColor,
                            this,
                            startIndex,
                            startIndex + sizeStrValue.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        StringSpanHelper.applyStyleSpan(
                            android.graphics.Typeface.BOLD,
                            this,
                            startIndex,
                            startIndex + sizeStrValue.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }

            // The note is stored before the callback runs, so listeners that read the state see
            // the new text.
            state.note = spannable
            callback?.invoke()
        }
    }

    override fun startGuide(context: Context): Boolean {
        // The lambda receives whether permission was granted; navigation and recordShown happen
        // only on true.
        checkPermissionThen(context) {
            if (it) {
                RouteNavigator.navigateWithListener(
                    context,
                    ByteStringDecoder.decode(byteArrayOf(), 24), PostcardModeTwo
                )
                recordShown()
            }
        }
        // Returns true regardless of the permission outcome, because the result of the check is
        // handled only inside the callback.
        return true;
    }
}
