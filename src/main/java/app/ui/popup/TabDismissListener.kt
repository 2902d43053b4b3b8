/*
 * Resets the tab's expand icon to the down arrow when its popup closes. A missing icon view is
 * skipped.
 */
package app.ui.popup

import android.widget.PopupWindow
import app.cleaner.res.Drawables
import com.vellafen.module.widget.TxTab

class TabDismissListener(val tab: TxTab) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        tab.expandIconView?.setBackgroundResource(Drawables.cleanup_icon_arrow_down_white)
    }
}
