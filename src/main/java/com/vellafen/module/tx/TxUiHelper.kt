package com.vellafen.module.tx

import android.text.SpannableStringBuilder
import app.util.format.FileSizeFormatter

// The WeChat/QQ clean page's junk level and size texts.
object TxUiHelper {

    enum class GRADE { Perfect, Health, Warn }

    fun getJunkLevel(size: Long): GRADE = when {
        size < 1000 * 1024L -> GRADE.Perfect
        size < 50 * 1024 * 1024L -> GRADE.Health
        else -> GRADE.Warn
    }

    fun getTitleText(deltaSize: Long, size: Long): CharSequence =
        appendSizeText(SpannableStringBuilder(), size)

    fun appendSizeText(builder: SpannableStringBuilder, size: Long): SpannableStringBuilder =
        builder.append(FileSizeFormatter.formatNumber(size)).append(FileSizeFormatter.formatUnit(size))
}
