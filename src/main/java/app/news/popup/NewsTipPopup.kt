package app.news.popup

import app.common.text.codec.strings.StringDecoder
import app.core.util.AppManager
import app.cache.dao3.ActionItem
import app.cache.dao3.CachedPage
import app.cache.dao3.Task
import app.module.registry.BaseModule
import app.di.factory.PopupResIds
import codec.bytes.ByteStringDecoder
import kotlinx.coroutines.delay

class NewsTipPopup : BaseModule() {
    /**
     * 图标资源ID。
     */
    override fun getIconResId(): Int = PopupResIds.news_tp_pop_wifi

    /**
     * 创建模块方法。
     */
    override fun createModule(): ActionItem {
        return ActionItem(
            2,
            ByteStringDecoder.decodeString(byteArrayOf(), 132),
            ByteStringDecoder.decodeString(byteArrayOf(), 33),
            "",
            StringDecoder.decodeString(byteArrayOf(), 111),
            StringDecoder.decodeString(byteArrayOf(), 181),
            StringDecoder.decodeString(byteArrayOf(), 174),
            ByteStringDecoder.decodeString(byteArrayOf(), 135),
            "",
            false,
            512
        ).apply { id = 15 }
    }

    /**
     * 获取路由计划。
     */
    override fun getRoute(): CachedPage {
        val script = mutableListOf<Task>().apply {
            add(Task(StringDecoder.decodeString(byteArrayOf(), 77)) {
                AppManager.killBackgroundApps()
                delay(700)
                true
            })
            add(Task(ByteStringDecoder.decodeString(byteArrayOf(), 53)) {
                delay(700)
                true
            })
            add(Task(ByteStringDecoder.decodeString(byteArrayOf(), 191)) {
                delay(700)
                true
            })
        }
        return CachedPage(
            name = ByteStringDecoder.decodeString(byteArrayOf(), 131),
            period = "",
            script = script
        )
    }
}
