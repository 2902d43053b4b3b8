/*
 * ContainerActivity is an ARouter-registered activity that hosts one fragment chosen by a route
 * path carried in its intent extras. setupWindow lets content draw behind a transparent status bar
 * and into the display cutout. initFragment reads the path from the extras, drops one entry, and
 * resolves the path through ARouter with the remaining extras. A Fragment result is shown in the
 * container returned by getContainerId(); any other result pops the back stack or finishes the
 * activity.
 */
package app.open.container

import android.graphics.Color.TRANSPARENT
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE
import android.view.WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route

import com.xuandroidaar.xrnctspark.R
import base.app.shell.ui.page.activity.DismissListener
import app.core.util.FragmentDisplayer
import app.core.util.ReportLogger
import com.alibaba.android.arouter.launcher.ARouter
import base.security.text.codec.impl.ByteStringDecoder
import support.strings.EncodedStrings

@Route(path = "/open/activity/container")
open class ContainerActivity : DismissListener() {

    companion object {
        init {
            ByteStringDecoder.decode(byteArrayOf(), 44)
        }
    }

    override fun setupWindow(root: Bundle?) {
        getWindow().apply {
            statusBarColor = TRANSPARENT
            decorView.systemUiVisibility =
                (SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

            // The cutout mode field was added in API 28, so older releases skip it.
            if (SDK_INT >= 28) {
                // Assigning attributes back makes the window apply the modified LayoutParams;
                // changing the object alone would not take effect.
                attributes = attributes.also {
                    it.layoutInDisplayCutoutMode = LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }
            }
        }

        findViewById<Toolbar>(R.id.action_bar)
    }

    override fun initFragment() {
        var tag: Fragment? = null
        val intent = getIntent()
        intent.extras.apply {
            if (this == null) {
                ReportLogger.logWarning(
                    EncodedStrings.decode(byteArrayOf(), 48),
                    EncodedStrings.decode(byteArrayOf(), 196)
                )
            } else {
                val link = getString(EncodedStrings.decode(byteArrayOf(), 254))
                if (link == null) {
                    ReportLogger.logWarning(
                        EncodedStrings.decode(byteArrayOf(), 126),
                        ByteStringDecoder.decode(byteArrayOf(), 239)
                    )
                } else {
                    ReportLogger.logInfo(
                        EncodedStrings.decode(byteArrayOf(), 105),
                        EncodedStrings.decode(byteArrayOf(), 132) + link
                    )
                    // The entry is removed before with(this), so it is not forwarded to the
                    // resolved target.
                    remove(EncodedStrings.decode(byteArrayOf(), 134))

                    tag = ARouter.getInstance()
                        .build(link)
                        .with(this)
                        .navigation().let { return@let if (it is Fragment) it else null }
                }
            }
        }
        ReportLogger.logInfo(
            EncodedStrings.decode(byteArrayOf(), 70),
            ByteStringDecoder.decode(byteArrayOf(), 223) + tag
        )
        if (tag != null) {
            FragmentDisplayer.instance.showFragment(getSupportFragmentManager(), tag, getContainerId(), "")
        } else {
            // With nothing to show, the previous back stack entry is restored if one exists;
            // otherwise the activity closes.
            supportFragmentManager.run {
                if (backStackEntryCount > 0) {
                    popBackStack()
                } else finish()
            }
        }
    }

    /**
     * The default is the window's content root; subclasses override this to host the fragment
     * elsewhere.
     */
    open fun getContainerId(): Int {
        return android.R.id.content
    }
}
