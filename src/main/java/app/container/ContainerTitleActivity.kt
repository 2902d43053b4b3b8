/*
 * Hosts container content under a toolbar and draws edge to edge behind a transparent status bar.
 * setupWindow inflates the data-bound layout and fills the lateinit binding, which getContainerId
 * and both setTitle overrides then read, so it must run before them. Title changes are copied onto
 * the toolbar as well as the activity title.
 */
package app.container

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.open.container.ContainerActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.xuandroidaar.xrnctspark.R
import com.open.container.databinding.OpenActivityContainerTitleBinding

/**
 * 带有导航栏的ContainerActivity
 */
@Route(path = "/open/activity/container_title")
class ContainerTitleActivity :ContainerActivity() {

   private lateinit var binding: OpenActivityContainerTitleBinding

    override fun setupWindow(savedInstanceState: Bundle?) {
        binding = DataBindingUtil.setContentView(this, R.layout.open_activity_container_title)
        window.run {
            statusBarColor = Color.TRANSPARENT
            // These flags let content extend under the status bar while keeping the layout insets
            // stable.
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) { //  android 9.0 起适配刘海屏
                val lp = window.attributes
                // From Android 9, short-edges mode lets the window draw into the display cutout
                // along the short edges.
                lp.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                window.attributes = lp
            }
        }

        binding.titleBar.toolbar.let {
            // The toolbar's navigation icon acts as the back button.
            it.setNavigationOnClickListener {
                onBackPressed()
            }
        }
    }

    override fun getContainerId(): Int {
        return binding.container.id
    }

    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        binding.titleBar.toolbar.setTitle(title)
    }

    override fun setTitle(titleId: Int) {
        super.setTitle(titleId)
        binding.titleBar.toolbar.setTitle(titleId)
    }

}
