package app.scene.dialog

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import app.model2.IconIds
import app.model2.IntPair
import app.model2.ItemGroup
import app.model2.NamedAction
import app.model2.ProfileInfo
import app.model2.SceneInfo
import app.util.spans.helper.ByteStringDecoderB
import app.util.strings.decoder.core.SceneStringDecoder
import codec.bytestring.StringDecoder
import com.vellafen.sceneslib.entity.SceneCategory
import kotlinx.coroutines.delay
import scenes.guide.SceneGuide

class AntivirusScenes : SceneGuide() {

    override fun createState(): SceneInfo {

        val sceneAdName = SceneStringDecoder.decode(byteArrayOf(), 206).toString()


        val sceneId = "23"


        val channelId = StringDecoder.decodeString(byteArrayOf(), 75).toString()


        val requestId = StringDecoder.decodeString(byteArrayOf(), 240).toString()


        val placementId = ""

        val iconUrl = SceneStringDecoder.decode(byteArrayOf(), 44).toString()


        val materialCode = StringDecoder.decodeString(byteArrayOf(), 158).toString()


        val messageText = SceneStringDecoder.decode(byteArrayOf(), 80).toString()


        val imageUrl = StringDecoder.decodeString(byteArrayOf(), 27).toString()


        val sceneCategory = SceneCategory.CLEANER


        val fullMarketing = SceneStringDecoder.decode(byteArrayOf(), 96).toString()


        val highlightText = SceneStringDecoder.decode(byteArrayOf(), 203).toString()


        val highlightColorStr = StringDecoder.decodeString(byteArrayOf(), 119).toString()


        val spannable = SpannableString(fullMarketing)
        val highlightColor = Color.parseColor(highlightColorStr)

        if (highlightColor != 0) {

            val startIndex = fullMarketing.indexOf(highlightText)

            if (startIndex >= 0) {

                val endIndex = startIndex + highlightText.length


                // Enlarge, colour and bold the highlighted part of the marketing text
                spannable.setSpan(
                    AbsoluteSizeSpan(30, true),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                ByteStringDecoderB.applyColorSpan(
                    highlightColor,
                    spannable,
                    startIndex,
                    startIndex + highlightText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                ByteStringDecoderB.applyStyleSpan(
                    1,
                    spannable,
                    startIndex,
                    startIndex + highlightText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return SceneInfo(
            id = sceneId.toInt(),
            name = sceneAdName,
            adId = channelId,
            orderId = requestId,
            sessionId = placementId,
            iconUrl = iconUrl,
            cover = materialCode,
            desc = messageText,
            video = imageUrl,
            category = sceneCategory,
            marketing = spannable,

            )
    }

    override fun createDialogConfig(): ProfileInfo {
        return ProfileInfo(
            title = "",
            confirm = SceneStringDecoder.decode(byteArrayOf(), 178).toString(),
            cancel = null,
            confirmNormalRange = IntPair(0, 63),
            confirmQualifyingRange = IntPair(63, 93),
        )
    }

    override fun getExcludedIds(): MutableList<Int> {
        val list = super.getExcludedIds() as MutableList<Int>
        list.addAll(listOf(23))
        return list
    }

    override fun getIconRes(): Int {
        return IconIds.ic_antivirus_function
    }

    override fun createExtraView(): ItemGroup {
        val list = ArrayList<NamedAction>()
        list.add(NamedAction(StringDecoder.decodeString(byteArrayOf(), 142).toString(), action = {
            delay(700)
            true
        }))
        list.add(NamedAction(SceneStringDecoder.decode(byteArrayOf(), 183).toString(), action = {
            delay(700)
            true
        }))
        list.add(NamedAction(SceneStringDecoder.decode(byteArrayOf(), 184).toString(), action = {
            delay(700)
            true
        }))

        return ItemGroup(SceneStringDecoder.decode(byteArrayOf(), 247).toString(), "", list)
    }
}
