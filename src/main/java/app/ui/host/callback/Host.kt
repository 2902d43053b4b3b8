/*
 * Contract for a place where content is shown, with a parent view, an activity and payload
 * tracking.
 */
package app.ui.host.callback

import android.app.Activity
import android.view.ViewGroup

interface Host {

    val parent: ViewGroup?

    val activity: Activity?

    fun setPayload(payload: Any)

    fun matchesPayload(payload: Any): Boolean

    fun clear()
}
