/*
 * Builds a phone-acceleration guide scene on top of SceneGuide. On construction it measures how
 * much of external storage is used and keeps the result as a percentage string. createState embeds
 * that string in a spannable text, where it is enlarged, colored and bolded, and passes it to
 * SceneInfo together with decoded labels. createExtraView offers three actions that share one
 * counter; two of them launch scan tasks through PageManager and add each result's scanDuration to
 * the counter, and each action pushes text derived from the counter into state through
 * updateSpeedUI.
 */
package app.scene.dialog

import android.graphics.Typeface
import android.os.Environment
import android.os.StatFs
import android.text.Spanned
import app.base.ui.span.SpanUtils
import app.base.util.text.codec.StringDecoder
import app.core.common.clean.ScanConfig
import app.manager.PageManager
import app.cache.file.InstalledAppScannerLite
import app.cache.file.MediaFileLoader
import app.storage.files.ScopeHelper
import app.core.sceneslib.IconIds
import app.model2.IntPair
import app.model2.ItemGroup
import app.model2.NamedAction
import app.model2.ProfileInfo
import app.model2.SceneInfo
import app.network.receiver.NetworkStateManager
import scenes.guide.SceneGuide
import com.vellafen.sceneslib.manager.network.ConnectInfo
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.delay
import vendor.strings.ByteStringDecoder

/**
 * 手机加速
 * 文件名：PhoneSpeedScenes
 */
class PhoneSpeedScenes : SceneGuide() {

    /**
     * Computed once in init; nothing shown here recomputes it, so it reflects storage usage at
     * construction time.
     */
    val usagePercent: String

    init {
        // 内置存储路径
        val externalStorageDir = Environment.getExternalStorageDirectory()
        // StatFs reports block counts for the filesystem that holds the external storage
        // directory.
        val statFs = StatFs(externalStorageDir.path)
        val totalSize = statFs.blockCount.toLong()
        val freeSize = statFs.availableBlocks.toLong()
        val blockSize = statFs.blockSize.toLong()
        // 已用空间比例
        val percent =
            (1 - freeSize * blockSize.toDouble() / (totalSize * blockSize.toDouble())) * 100
        // Block size cancels out, so with 100 total and 25 available blocks the result is (1 -
        // 0.25) * 100 = 75.0. RoundingMode.DOWN truncates rather than rounds, so 75.678 becomes
        // 75.67.
        val decimal = BigDecimal(percent).setScale(2, RoundingMode.DOWN).toDouble()
        // Appends a percent sign, so 75.67 becomes "75.67%".
        usagePercent = "$decimal${"%"}"
    }

    override fun createState(): SceneInfo {
        val title = usagePercent
        val content="${ByteStringDecoder.decodeString(byteArrayOf(), 91)}${title}"
        val needColor = title.toString()
        // Color.parseColor throws IllegalArgumentException if the decoded text is not a color
        // string it recognizes.
        val color = android.graphics.Color.parseColor(ByteStringDecoder.decodeString(byteArrayOf(), 90))
        val spannableString = android.text.SpannableString(content)
        // A parsed value of 0, which is fully transparent black, skips all styling and leaves the
        // text plain.
        if (color != 0) {
            // indexOf finds the first occurrence of the percentage text; if it is absent, start is
            // -1 and no span is applied.
            val start = content.indexOf(needColor)
            if (start >= 0) {
                // A size of 30 with dip set to true means 30dp. Every span covers [start, start +
                // length) and is exclusive at both ends, so text inserted at either edge does not
                // take on the style.
                spannableString.setSpan(
                    android.text.style.AbsoluteSizeSpan(
                        30,
                        true
                    ), start, start + needColor.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                SpanUtils.applyColorSpan(
                    color, spannableString, start, start + needColor.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                SpanUtils.applyStyleSpan(
                    Typeface.BOLD, spannableString, start, start + needColor.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        // The styled spannable is passed as the timestamp field, and tips is left empty.
        return SceneInfo( mainIds=1,
            state = StringDecoder.decode(byteArrayOf(), 83),
            desc    = ByteStringDecoder.decodeString(byteArrayOf(), 160),
            names   = StringDecoder.decode(byteArrayOf(), 215),
            word  = StringDecoder.decode(byteArrayOf(), 188),
            conclusion   = ByteStringDecoder.decodeString(byteArrayOf(), 179),
            message   = ByteStringDecoder.decodeString(byteArrayOf(), 56),
            tips = "",
            actionVerb = StringDecoder.decode(byteArrayOf(), 166),
            timestamp = (spannableString),
        )
    }

    override fun createDialogConfig(): ProfileInfo {
        return ProfileInfo(
            time = "",
            title = ByteStringDecoder.decodeString(byteArrayOf(), 21),
            onClick = null,
            topTitlePair = IntPair(0, 60),
            bottomTitlePair = IntPair(60, 117)
        )
    }

    override fun getExcludedIds(): MutableList<Int> {
        // Appends 1, 8, 10 and 16 to the list returned by SceneGuide; addAll does not drop ids
        // that the parent list already contains.
        val list = super.getExcludedIds()
        list.addAll(listOf(1, 8, 10, 16))
        return list
    }

    override fun getIconRes(): Int {
        return IconIds.ic__mobilacceleration_function
    }

    override fun createExtraView(): ItemGroup {
        val networkType: ConnectInfo? = NetworkStateManager.getInstance().currentNetwork()

        // 各任务扫描结果的累计值
        var accumulatedSpeed = 0L

        // accumulatedSpeed is a local captured by every action lambda, so the total persists
        // across clicks on this ItemGroup but starts from zero on each createExtraView call.
        val buttons = arrayListOf(
                NamedAction(
                    ByteStringDecoder.decodeString(byteArrayOf(), 39),
                    {
                        // The scan is started inside ScopeHelper.launch, while the click handler
                        // itself goes on to delay(1000) and return true.
                        ScopeHelper.launch {
                            val builder = ScanConfig.Builder()
                            // This action scans with type 1 and InstalledAppScannerLite; the third
                            // action uses type 8 with MediaFileLoader.
                            builder.setType(1)
                            builder.setItems(arrayListOf(InstalledAppScannerLite()))
                            builder.listener = null
                            PageManager.pages.launchTask(ScanConfig(builder))
                            {
                                // Adds the scanDuration of each reported result to the shared
                                // total.
                                accumulatedSpeed += it.scanDuration
                            }
                            // Pushes the total, as it stands at this point, into state.
                            updateSpeedUI(accumulatedSpeed)
                        }
                        delay(1000)
                        true
                    })).apply {
                add(NamedAction(
                    StringDecoder.decode(byteArrayOf(), 169),
                    {
                        // This action runs no scan and only redisplays the current total.
                        updateSpeedUI(accumulatedSpeed)

                        delay(1000)
                        true
                    }))
                add(NamedAction(
                    title = ByteStringDecoder.decodeString(byteArrayOf(), 5),
                    onClick={
                        ScopeHelper.launch {
                            val builder = ScanConfig.Builder()
                            builder.setType(8)
                            builder.setItems(arrayListOf(MediaFileLoader()))
                            builder.listener = null
                            PageManager.pages.launchTask(ScanConfig(builder))
                            {
                                accumulatedSpeed += it.scanDuration
                            }
                            updateSpeedUI(accumulatedSpeed)
                        }
                            delay(1000)
                            true
                    }))

            }

        return ItemGroup(title = ByteStringDecoder.decodeString(byteArrayOf(), 229), prefix = "", actions = buttons)
    }

    // 更新速度展示的方法
    private fun updateSpeedUI(accumulatedSpeed: Long) {
        // Passes the string built by refreshTaskData to state.update.
        state.update(refreshTaskData(accumulatedSpeed))
    }

    private fun refreshTaskData(accumulatedSpeed: Long): String {
     // When ScenesManager's mode check returns true, a fixed decoded string is shown and the total
     // is ignored. Otherwise formatSizeText receives the total and a random value from 400 to 700
     // inclusive, drawn fresh on every call, so repeated clicks can show different text for the
     // same total.
     return    if (ScenesManager.instance.isReviewMode()){StringDecoder.decode(byteArrayOf(), 4)}else{
    formatSizeText(accumulatedSpeed, (400L..700L).random())}
    }

}
