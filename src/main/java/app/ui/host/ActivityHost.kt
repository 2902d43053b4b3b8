/*
 * Hosts content in an activity's root content view, and remembers one payload that later calls
 * compare by equality.
 */
package app.ui.host

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.ui.host.callback.Host

class ActivityHost(override val activity: Activity) : Host {

    override val parent: ViewGroup?
        get() = activity.findViewById<View>(android.R.id.content) as? ViewGroup

    private var payload: Any? = null

    override fun setPayload(payload: Any) {
        this.payload = payload
    }

    override fun matchesPayload(payload: Any): Boolean {
        return this.payload == payload
    }

    /**
     * When the content view is not a ViewGroup, parent is null, so nothing is removed.
     */
    override fun clear() {
        parent?.removeAllViews()
    }
}
