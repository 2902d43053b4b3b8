/*
 * Records a screen-tracking event through StorageHelper, then navigates with ARouter to a decoded
 * route path.
 */
package app.gallery.ui

import android.view.View
import app.storage2.StorageHelper
import com.alibaba.android.arouter.launcher.ARouter
import app.util.text.codec.bytes.ByteStringDecoder
import support.strings.StringDecoder

/**
 * 点击行为处理器
 */
object RouteClickAction : (View) -> Unit {
    override fun invoke(view: View) {
        // Tracking happens before navigation starts.
        StorageHelper.trackScreen(StringDecoder.decodeString(byteArrayOf(), 121))
        ARouter.getInstance().build(
            ByteStringDecoder.decode(byteArrayOf(), 150)
        ).navigation()
    }
}
