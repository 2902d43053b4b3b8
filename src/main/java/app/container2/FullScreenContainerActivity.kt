/*
 * Container activity variant with its own router path that changes only the window setup. Content
 * draws edge to edge while the status and navigation bars are hidden.
 */
package app.container2

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import app.open.container.ContainerActivity
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 全屏容器Activity
 *
 */
@Route(path = "/open/activity/container_full")
class FullScreenContainerActivity : ContainerActivity() {


    /**
     * With IMMERSIVE_STICKY, the bars reappear only briefly after a swipe and then hide again, so
     * a user touch does not clear the hide flags.
     */
    override fun setupWindow(savedInstanceState: Bundle?) {
        val window = window
        val decorView = window.decorView

        //隐藏状态栏和导航栏，沉浸式全屏
        decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)

        //内容延伸到刘海区域
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // layoutInDisplayCutoutMode exists only from API 28 on. Reassigning the attributes
            // makes the window apply the new cutout mode.
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }
    }

}
