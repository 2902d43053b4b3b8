package app.net.util

import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import app.core.ui.span.SpanSetter
import app.kv.strings.Outlined

object SpanHelper {
    @JvmStatic
    fun applyBoldSpan(
        spannable: SpannableString,
        isBold: Boolean,
        startIndex: Int,
        endIndex: Int
    ) {
        if (isBold) {
            SpanSetter.setStyleSpan(1, spannable, startIndex, endIndex, 33)
        }
    }

    // 设置大小
    @JvmStatic
    fun highlightWordsSize(
        text: String,
        textArray: Array<String?>,
        size: Int
    ): SpannableString {
        val copy = textArray.copyOf()
        val spannable = SpannableString(text)
        if (size > 0) {
            for (textCustom in copy) {
                if (textCustom == null) {
                    continue
                }
                val startIndex = text.indexOf(textCustom)
                // 某个词未找到时不再处理后续词
                if (startIndex < 0) {
                    break
                }
                val endIndex = startIndex + textCustom.length
                val span = AbsoluteSizeSpan(size, true)
                spannable.setSpan(span, startIndex, endIndex, 33)
                applyBoldSpan(
                    spannable = spannable,
                    isBold = false,
                    startIndex = startIndex,
                    endIndex = startIndex + textCustom.length
                )
            }
        }
        return spannable
    }

    @JvmStatic
    fun highlightWordsStyle(text: String, textArray: Array<String?>, style: Int): SpannableString {
        val copy = textArray.copyOf()
        val spannable = SpannableString(text)
        if (style != 0) {
            for (textCustom in copy) {
                if (textCustom == null) {
                    continue
                }
                val startIndex = text.indexOf(textCustom)
                if (startIndex < 0) {
                    break
                }
                val endIndex = startIndex + textCustom.length
                SpanSetter.setHighlightSpan(style, spannable, startIndex, endIndex, 33)
                applyBoldSpan(
                    spannable = spannable,
                    isBold = false,
                    startIndex = startIndex,
                    endIndex = startIndex + textCustom.length
                )
            }
        }
        return spannable
    }

    @JvmStatic fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = Outlined.append(bytes, key, builder)
    @JvmStatic fun setColorSpan(color: Int, text: Spannable, start: Int, end: Int, flags: Int) = Outlined.colorSpan(color, text, start, end, flags)
    @JvmStatic fun setStyleSpan(style: Int, text: Spannable, start: Int, end: Int, flags: Int) = Outlined.styleSpan(style, text, start, end, flags)
}
