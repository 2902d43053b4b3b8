package app.scene.dialog

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import app.IconIds
import app.model2.IntPair
import app.model2.ItemGroup
import app.model2.NamedAction
import app.model2.ProfileInfo
import app.model2.SceneInfo
import app.cache.file.InstalledAppScanner
import app.cache.file.InstalledAppScannerLite
import app.junk.cleaner.JunkCleaner
import app.manager.PageManager
import app.util.ByteStringDecoder
import app.util.ErrorMessageDecoder
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import kotlinx.coroutines.delay
import scenes.guide.SceneGuide

class CatonSpeedScenes: SceneGuide() {
    override fun createState(): SceneInfo {

        val outputDisplay = ByteStringDecoder.decodeString(byteArrayOf(),134)


        val outputDisplay1 = ByteStringDecoder.StringDecoder.decodeString(byteArrayOf(),85)

        val scenesManager = ScenesManager.Companion.getInstance()
        var outputDisplay2: String
        if(scenesManager.isAlternateMode()){
            outputDisplay2 = ByteStringDecoder.StringDecoder.decodeString(byteArrayOf(),207)
        }else{
            outputDisplay2 = ByteStringDecoder.StringDecoder.decodeString(byteArrayOf(),142)
        }
        val outputDisplay3 = ByteStringDecoder.decodeString(byteArrayOf(),210)


        val outputDisplay4 = ByteStringDecoder.decodeString(byteArrayOf(),243)

        val outputDisplay5 = ByteStringDecoder.StringDecoder.decodeString(byteArrayOf(),215)

        val outputDisplay6 = ByteStringDecoder.StringDecoder.decodeString(byteArrayOf(),168)

        var body = ByteStringDecoder.decodeString(byteArrayOf(),39)

        val keyword = ByteStringDecoder.decodeString(byteArrayOf(),219)

        val highlightColor = Color.parseColor(ByteStringDecoder.StringDecoder.decodeString(byteArrayOf(),175))
        val spannable = SpannableString(body)

        if (highlightColor != 0) {
            val startIndex = body.indexOf(keyword)
            if (startIndex >= 0) {
                val endIndex = startIndex + keyword.length

                // 【核心操作一：设置字号】
                // AbsoluteSizeSpan(30, true) 表示固定字号大小为 30，后面的 true 代表单位为 dp
                spannable.setSpan(
                    AbsoluteSizeSpan(30, true),
                    startIndex,
                    endIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // 【核心操作二：设置高亮颜色】
                ErrorMessageDecoder.ByteStringDecoderB.setColorSpan(highlightColor, spannable, startIndex, startIndex + keyword.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                // 【核心操作三：把关键词加粗】
                ErrorMessageDecoder.ByteStringDecoderB.setStyleSpan(
                    Typeface.BOLD,
                    spannable,
                    startIndex,
                    startIndex + keyword.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return SceneInfo(sceneId =  16, title =  outputDisplay, titleColor =  outputDisplay1, closeDesc =  outputDisplay2, closeDescColor =  "", subtitle =  outputDisplay3, subTitleColor =  outputDisplay4, description =  outputDisplay5, descriptionColor =  outputDisplay6, bodySpans = spannable,)
    }
    override fun createDialogConfig(): ProfileInfo = ProfileInfo(
        titlePrefix = "",
        bigIconRes = ByteStringDecoder.decodeString(byteArrayOf(),58),
        rangePart1 = IntPair(0, 40),
        rangePart2 = IntPair(40, 80),
        rangePart3 = IntPair(80, 94)
    )

    override fun getExcludedIds(): MutableList<Int> {
        // 在父类的排除列表上直接追加
        val excluded = super.getExcludedIds()
        excluded.addAll(listOf(16, 10, 1, 8))
        return excluded
    }

    override fun getIconRes(): Int {
        return IconIds.ic_slowoptimization_function
    }

    override fun createExtraView(): ItemGroup {
        val actions = java.util.ArrayList<NamedAction>().apply {
            add(NamedAction(ByteStringDecoder.StringDecoder.decodeString(byteArrayOf(),222)) {

                PageManager.pages.launch(JunkCleaner(JunkCleaner.Builder().apply {
                    val scanners = ArrayList<InstalledAppScanner>().also {
                        it.add(
                            InstalledAppScanner()
                        )
                    }
                    maxItems = 16
                    items = scanners
                    listener = null

                })) {
                    // 结果回调，不做处理
                }

                delay(700)
                true
            })
            add(NamedAction(ByteStringDecoder.decodeString(byteArrayOf(),141)) {

                PageManager.pages.launch(JunkCleaner(JunkCleaner.Builder().apply {
                    val scanners = ArrayList<InstalledAppScannerLite>().also {
                        it.add(
                            InstalledAppScannerLite(
                            ))
                    }
                    maxItems = 1
                    items = scanners
                    listener = null
                })) {
                    // 结果回调，不做处理
                }
                delay(700)
                true
            })
            add(NamedAction(ByteStringDecoder.decodeString(byteArrayOf(),175)) {
                delay(700)
                true
            })
        }
        return ItemGroup(
            titlePrefix = ByteStringDecoder.StringDecoder.decodeString(byteArrayOf(),232),
            colorPart = "",
            items = actions
        )
    }


}
