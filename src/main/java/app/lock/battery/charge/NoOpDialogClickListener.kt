/*
 * One shared instance; AlertDialog already dismisses itself after the button click.
 */
package app.lock.battery.charge

import android.content.DialogInterface

/** 对话框按钮点击时不做任何处理 */
object NoOpDialogClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {}
}
