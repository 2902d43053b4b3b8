/*
 * Holds an activity, position and session item so that calling this no-argument function forwards
 * them to AdActionDispatcher.dispatch.
 */
package app.mine.menu

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.model.SessionInfo

class ShowMenuAction(
    val adapter: AdActionDispatcher,
    val activity: FragmentActivity,
    val view: View,
    val position: Int,
    val item: SessionInfo,
) : () -> Unit {
    override fun invoke() {
        val defaultState = AdActionDispatcher.DEFAULT_STATE
        adapter.dispatch(activity, position, item)
    }
}
