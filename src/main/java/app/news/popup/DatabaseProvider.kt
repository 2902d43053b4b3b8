/*
 * Creates the shared battery scenes database on first request and returns that same instance
 * afterwards.
 */
package app.news.popup

import app.base.core.framework.component.holder.AppComponentHolder
import com.tz.gg.zz.popup.entity.ScenesBatteryDatabase

object DatabaseProvider : () -> ScenesBatteryDatabase {
    override fun invoke():ScenesBatteryDatabase {
        val context = AppComponentHolder.baseAppComponent.application()
        val companion = ScenesBatteryDatabase.companion
        // The companion lock stops two threads from both seeing null and creating a database each.
        return synchronized(companion) {
            if (ScenesBatteryDatabase.instance == null) {
                ScenesBatteryDatabase.instance = companion.db(context)
            }
            ScenesBatteryDatabase.instance!!
        }
    }
}
