/*
 * Before AutoSize adapts an activity, it stores the current screen size and picks a design size by
 * orientation; nothing is done after adaptation.
 */
package app.screen

import android.app.Activity
import android.content.res.Configuration
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.onAdaptListener
import me.jessyan.autosize.utils.ScreenUtils

class AutoSizeAdapter : onAdaptListener {

    override fun onAdaptBefore(target: Any?, activity: Activity) {
        //使用以下代码, 可以解决横竖屏切换时的屏幕适配问题
        AutoSizeConfig.getInstance().setScreenWidth(ScreenUtils.getScreenSize(activity).get(0))
        // The screen size is read again on every call, so a rotation refreshes the stored width
        // and height.
        AutoSizeConfig.getInstance().setScreenHeight(ScreenUtils.getScreenSize(activity).get(1))
        // Landscape uses a 640 by 360 dp design and portrait uses 360 by 640, the same dimensions
        // swapped.
        if (activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //若为横屏
            AutoSizeConfig.getInstance().setDesignWidthInDp(640).setDesignHeightInDp(360) //以横向为基准
        } else {
            //若为竖屏
            AutoSizeConfig.getInstance().setDesignWidthInDp(360).setDesignHeightInDp(640) //以纵向为基准
        }
    }

    override fun onAdaptAfter(target: Any?, activity: Activity) {
    }
}
