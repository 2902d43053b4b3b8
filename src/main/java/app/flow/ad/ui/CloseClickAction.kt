/*
 * Click handler that reports a CLOSE status to the fragment's top-slot callback and then closes
 * the host.
 */
package app.flow.ad.ui

import android.view.View
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class CloseClickAction(val presenter: UnlockRedPackFragment) : (View) -> Unit {
    override fun invoke(v: View) {
        presenter.topAdSlot.accept(AdStatus.CLOSE)
        UnlockRedPackFragment.closeHost(presenter)
    }
}
