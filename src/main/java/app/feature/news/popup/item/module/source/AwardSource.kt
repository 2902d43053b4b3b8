package app.feature.news.popup.item.module.source

import app.common.format.text.TextAppender
import app.common.text.decode.ByteStringDecoder
import app.core.util.AppManager
import app.cache.dao3.ActionItem
import app.cache.dao3.CachedPage
import app.cache.dao3.Task
import app.module.registry.BaseModule
import app.di.factory.PopupResIds
import codec.strings.StringCodec
import kotlinx.coroutines.delay

class AwardSource : BaseModule() {
    override fun getIconResId(): Int = PopupResIds.news_tp_pop_yxsdbm

    override fun createModule() =
        ActionItem(
            1,
            ByteStringDecoder.StringDecoder.decodeString(byteArrayOf(), 30),
            ByteStringDecoder.StringDecoder.decodeString(byteArrayOf(), 198),
            "",
            StringCodec.decode(byteArrayOf(), 238),
            StringCodec.decode(byteArrayOf(), 119),
            ByteStringDecoder.StringDecoder.decodeString(byteArrayOf(), 168),
            ByteStringDecoder.StringDecoder.decodeString(byteArrayOf(), 93),
            ""
        ).apply { id = 7 }

    override fun getRoute(): CachedPage = CachedPage(
        title = StringCodec.decode(byteArrayOf(), 27),
        params = "",
        tasks = arrayListOf(
            Task(ByteStringDecoder.StringDecoder.decodeString(byteArrayOf(), 5)) {
                val killed = AppManager.killBackgroundApps()
                val item = getItem()
                val builder = StringBuilder()
                TextAppender.appendDecoded(byteArrayOf(), 191, builder, killed)
                item.setEditDescription(
                    builder.append(ByteStringDecoder.StringDecoder.decodeString(byteArrayOf(), 178)).toString()
                )
                delay(700); true
            },
            Task(StringCodec.decode(byteArrayOf(), 198)) {
                delay(700); true
            },
            Task(ByteStringDecoder.StringDecoder.decodeString(byteArrayOf(), 19)) {
                delay(700); true
            }
        )
    )
}
