/*
 * Forwards clicks to the toolbar listener's onBackClick and does nothing while the toolbar has no
 * listener.
 */
package app.ui.header

import android.view.View
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar

class ToolbarBackClickListener(val toolbar: CommonHeaderToolbar) : View.OnClickListener {

    override fun onClick(v: View) {
        if (toolbar.toolbarListener != null) {
            toolbar.toolbarListener?.onBackClick()
        }
    }
}
