/*
 * Reports CLOSE to the host fragment's status listener, then asks the host to dismiss or finish.
 */
package app.ad.flow.fragment

import android.view.View
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class CloseClickListener(val host: AdFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        host.statusListener.accept(AdStatus.CLOSE)
        host.dismissOrFinish()
    }
}
