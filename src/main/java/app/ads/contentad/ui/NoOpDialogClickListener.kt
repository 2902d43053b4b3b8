/*
 * Stateless negative-button listener that does nothing, leaving only the dialog's own dismissal.
 */
package app.ads.contentad.ui

import android.content.DialogInterface

/**
 * 空操作对话框点击监听器 - 取消按钮
 */
object NoOpDialogClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // 空操作
    }
}
