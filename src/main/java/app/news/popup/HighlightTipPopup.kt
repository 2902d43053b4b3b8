package app.news.popup

import android.graphics.Color
import android.text.SpannableString
import app.common.text.codec.strings.StringDecoder
import app.common.ui.span.SpanHelper
import app.main.home.tools.handler.HandlerRegistry
import app.main.home.tools.handler.entry.RetryEntry
import app.launcher.keys.StringConstants
import app.cache.dao3.ActionItem
import app.cache.dao3.CachedPage
import app.module.registry.BaseModule
import app.di.factory.PopupResIds
import codec.bytes.ByteStringDecoder

class HighlightTipPopup : BaseModule() {
    /**
     * 图标资源ID。
     */
    override fun getIconResId(): Int = PopupResIds.img_pop_phone_screen

    /**
     * 是否可用。
     */
    override suspend fun isAvailable(intent: Any?): Boolean {
        val handler = HandlerRegistry.getInstance().getHandler(StringConstants.ACTION_KEY)
        if (handler is RetryEntry) {
            val builder = StringBuilder().append(handler.retryCount - 1)
            val string = SpanHelper.appendDecoded(byteArrayOf(), 64, builder)
            val item = module
            val content = StringDecoder.decodeString(byteArrayOf(), 173) + string + ""
            val color = Color.parseColor(StringDecoder.decodeString(byteArrayOf(), 248))
            val keys = arrayOf<String?>("$string")
            val spannable = SpannableString(content)
            // Mark each key found in the content with the colour span and the style span
            if (color != 0) {
                for (key in keys) {
                    if (key != null) {
                        val start = content.indexOf(key)
                        if (start < 0) {
                            break
                        }
                        SpanHelper.setColorSpan(color, spannable, start, key.length + start, 33)
                        SpanHelper.setStyleSpan(1, spannable, start, key.length + start, 33)
                    }
                }
            }
            item.label2 = spannable
        }
        return true
    }

    /**
     * 创建模块方法。
     */
    override fun createModule(): ActionItem {
        return ActionItem(
            9,
            ByteStringDecoder.decodeString(byteArrayOf(), 159),
            "",
            "",
            ByteStringDecoder.decodeString(byteArrayOf(), 173),
            ByteStringDecoder.decodeString(byteArrayOf(), 72),
            StringDecoder.decodeString(byteArrayOf(), 134),
            "",
            "",
            false
        ).apply { id = 25 }
    }

    /**
     * 获取路由计划。
     */
    override fun getRoute(): CachedPage? {
        return null
    }
}
