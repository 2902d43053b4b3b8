/*
 * Handles the dialog's positive button. It updates the ScreenLockManager timestamp with false,
 * sends a tracking call with a decoded label, then finishes the fragment's activity.
 */
package app.ads.contentad.ui

import android.content.DialogInterface
import app.lock.watcher.ScreenLockManager
import app.analytics.event.report.fragment.tracking.AdTmplImageTextBinding
import app.util.strings.codec.scene.SceneStringDecoder

/**
 * 完成Activity点击监听器 - 确认按钮
 */
class FinishActivityClickListener(val fragment: EmptyScreenFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        ScreenLockManager.instance.updateTimestamp(false)
        AdTmplImageTextBinding.track(fragment,
            SceneStringDecoder.decode(byteArrayOf(), 80)
        )
        // 关闭Activity
        fragment.activity?.let {
            it.finish()
            it.overridePendingTransition(0, 0)
        }
    }
}
