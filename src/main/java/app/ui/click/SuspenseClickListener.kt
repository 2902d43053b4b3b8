/*
 * Forwards each click to the SuspenseMoneyView's listener, passing the view, its positionTag, its
 * money and true; nothing happens without a listener.
 */
package app.ui.click

import android.view.View
import com.mc.cpyr.lib_common.widgets.suspense.SuspenseMoneyView

class SuspenseClickListener(val suspenseView: SuspenseMoneyView) : View.OnClickListener {

    override fun onClick(v: View) {
        if (suspenseView.listener != null) {
            suspenseView.listener?.onMoneyClick(
                suspenseView, suspenseView.positionTag, suspenseView.money,
                true
            )
        }
    }
}
