/*
 * Defines the scene card with id 20, whose state has empty texts. The card adds its own id to the
 * inherited exclusion list. When started, it routes to the app manager page through ARouter,
 * records that it was shown, and reports true.
 */
package app.scene.dialog

import android.content.Context
import app.model2.SceneInfo
import com.alibaba.android.arouter.launcher.ARouter
import com.xuandroidaar.xrnctspark.R
import scenes.guide.SceneGuide

// The app-manager card (function 20): opens the app manager page.
class AppManagerScene : SceneGuide() {

    override fun createState(): SceneInfo = SceneInfo(20, "", "", "", "", "", "", "", "")

    override fun getExcludedIds(): MutableList<Int> = super.getExcludedIds().apply { add(20) }

    override fun getIconRes(): Int = R.drawable.ic_func_app_manager

    override fun startGuide(context: Context): Boolean {
        ARouter.getInstance().build(APP_MANAGER_ROUTE).navigation(context)
        recordShown()
        return true
    }

    companion object {
        const val APP_MANAGER_ROUTE = "/cl/fragment/app_manager"
    }
}
