/*
 * Acts as a view click callback that ignores which view was clicked and calls dismissAd on the
 * UnlockAdVideoFragment it holds.
 */
package app.ad.unlock.video

import android.view.View

internal class ViewClickHandler(private val flowData: UnlockAdVideoFragment) : Function1<View, Unit> {
    public override fun invoke(view: View) {
        val s: String = UnlockAdVideoFragment.logTag
        flowData.dismissAd()
    }
}
