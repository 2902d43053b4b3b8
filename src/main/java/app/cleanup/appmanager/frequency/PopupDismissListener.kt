/*
 * When its popup is dismissed, resets the host's tab view to the app_manager_pop_up drawable. The
 * index passed is 1 or 0, depending on which of two helper-produced strings equals action. Any
 * other action leaves the tab view unchanged.
 */
package app.cleanup.appmanager.frequency

import android.widget.PopupWindow
import com.xuandroidaar.xrnctspark.R
import app.manager2.AppManagerActivity

internal class PopupDismissListener(
    private val host: AppManagerActivity,
    private val action: String) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        when (action) {
            ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 203) -> host.updateTabView(R.drawable.app_manager_pop_up, 1)
            oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 128) -> host.updateTabView(R.drawable.app_manager_pop_up, 0)
        }
    }
}
