package app.news.popup

import java.util.ArrayList

import app.cache.dao3.ActionItem
import app.cache.dao3.CachedPage
import app.cache.dao3.Task
import app.core.codec.StringDecoder
import app.core.util.AppManager
import app.di.factory.PopupResIds
import app.news.ModuleProvider
import app.util.codec.ByteStringDecoder
import app.util.text.StringAppender
import kotlinx.coroutines.delay

class NewsPopupProvider : ModuleProvider() {

    override fun getIconResId(): Int = PopupResIds.news_tp_pop_yxsdbm

    override fun createModule(): ActionItem {
        return ActionItem(
            1,
            StringDecoder.decodeString(byteArrayOf(), 66),
            ByteStringDecoder.decodeString(byteArrayOf(), 99),
            "",
            StringDecoder.decodeString(byteArrayOf(), 20),
            StringDecoder.decodeString(byteArrayOf(), 106),
            ByteStringDecoder.decodeString(byteArrayOf(), 207),
            ByteStringDecoder.decodeString(byteArrayOf(), 3),
            ""
        ).apply {
            displayType = 2
        }
    }

    override fun getRoute(): CachedPage {
        val tasks = ArrayList<Task>()
        tasks.add(Task(
            title = StringDecoder.decodeString(byteArrayOf(), 77),
            action = {
                val killed = AppManager.killBackgroundApps()
                val builder = StringBuilder()
                StringAppender.appendDecoded(byteArrayOf(), 121, builder, killed)
                module.setEditDescription(builder.append(ByteStringDecoder.decodeString(byteArrayOf(), 245)).append((15..25).random()).append(StringDecoder.decodeString(byteArrayOf(), 156)).toString())
                delay(700)
                true
            }
        ))

        tasks.add(Task(
            title = StringDecoder.decodeString(byteArrayOf(), 223),
            action = {
                delay(700)
                true
            }
        ))
        tasks.add(Task(
            title = ByteStringDecoder.decodeString(byteArrayOf(), 107),
            action = {
                delay(700)
                true
            }
        ))
        return CachedPage(StringDecoder.decodeString(byteArrayOf(), 63), "", tasks)
    }
}
