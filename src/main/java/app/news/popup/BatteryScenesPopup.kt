/*
 * Decides whether a battery-scene popup should appear, based on recent battery records, and
 * supplies the popup's card, cleanup route and fragment. isAvailable counts records from the last
 * 30 minutes at the current battery level, shows that count on the card and then clears the
 * records. The route's tasks clear the records again, kill background apps and pause. The DAO and
 * the database open lazily, on first use of the records.
 */
package app.news.popup

import androidx.fragment.app.Fragment
import app.common.device.battery.BatteryMonitor
import app.core.util.AppManager
import app.model3.ResultCallback2
import app.common.util.function.TripleCallback
import app.cache.dao3.ActionItem
import app.cache.dao3.CachedPage
import app.cache.dao3.PageCacheDao
import app.cache.dao3.Task
import app.module.registry.BaseModule
import app.battery.scene.ui.BatteryFragment
import app.di.factory.PopupResIds
import app.core.kit.ui.log.LogHelper
import app.text.codec.strings.scene.SceneStringDecoder
import com.tz.gg.zz.popup.entity.ScenesBatteryDatabase
import crypt.text.ByteStringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class BatteryScenesPopup : BaseModule() {

    // 懒加载的 DAO 与数据库单例
    private val stateLazy = lazy { databaseLazy.value.getBatteryDao() }
    /**
     * DatabaseProvider works directly as the initializer because it is a function object, and
     * lazy's default synchronized mode runs it once per module.
     */
    private val databaseLazy = lazy<ScenesBatteryDatabase>(DatabaseProvider)

    private val state: PageCacheDao by stateLazy

    // The charge records, as the usage-rank step reads them.
    val popupState: PageCacheDao get() = state

    override fun getIconResId(): Int {
        return PopupResIds.news_tp__pop_danliangxj
    }

    override suspend fun isAvailable(context: Any?): Boolean {
        val level = BatteryMonitor.status.level
        val currentTime = System.currentTimeMillis()
        // Start of the last 30 minutes
        val startTime = currentTime - 1800000

        // The count runs on the IO dispatcher while the caller suspends, and gets the window
        // bounds and the battery level read just above.
        val appCount = withContext(Dispatchers.IO) {
            state.countBetween(startTime, currentTime, level)
        }

        LogHelper.logWarning(
            SceneStringDecoder.decode(byteArrayOf(), 126),
            SceneStringDecoder.decode(
                byteArrayOf(),
                86
            ) + appCount
        )

        // Below 10 the records are kept, so they carry over into later checks. At 10 or more, say
        // 12, the card shows "12" and the records are cleared, so counting starts again from zero.
        if (appCount < 10) return false
        getModuleItem().setCountText(appCount.toString())
        state.clear()
        return true
    }

    /**
     * The item's second field uses the same decode arguments as the page id in getRoute.
     */
    override fun createModule(): ActionItem =
        ActionItem(
            8,
            SceneStringDecoder.decode(
                byteArrayOf(),
                47
            ),
            ByteStringDecoder.decodeString(byteArrayOf(), 224),
            "",
            SceneStringDecoder.decode(
                byteArrayOf(),
                200
            ),
            SceneStringDecoder.decode(byteArrayOf(), 247),
            SceneStringDecoder.decode(
                byteArrayOf(),
                122
            ),
            ByteStringDecoder.decodeString(byteArrayOf(), 84),
            SceneStringDecoder.decode(byteArrayOf(), 224)
        ).apply {
            id = 23
            setEditText("")
        }

    /**
     * Tasks are added in this order: clear the records, kill background apps then wait 700 ms, and
     * a final 700 ms wait. Every task returns true.
     */
    override fun getRoute(): CachedPage {
        val routes = mutableListOf<Task>()

        routes.add(
            Task(
                SceneStringDecoder.decode(byteArrayOf(), 21),
                action = {
                    state.clear()
                    true
                })
        )

        routes.add(
            Task(
                ByteStringDecoder.decodeString(byteArrayOf(), 15),
                action = {
                    AppManager.killBackgroundApps()
                    delay(700)
                    true
                })
        )

        routes.add(
            Task(
                ByteStringDecoder.decodeString(byteArrayOf(), 207),
                action = {
                    delay(700)
                    true
                })
        )

        return CachedPage(
            id = SceneStringDecoder.decode(byteArrayOf(), 47),
            description = "",
            tasks = routes
        )
    }

    /**
     * Adapts the fragment's three-argument callback to the caller's two-argument one by dropping
     * the third value.
     */
    override fun findFragment(callback: ResultCallback2<Fragment, Boolean>): Fragment =
        BatteryFragment.newInstance(TripleCallback { fragment, isEnabled, _ ->
            callback(fragment, isEnabled)
        })
}
