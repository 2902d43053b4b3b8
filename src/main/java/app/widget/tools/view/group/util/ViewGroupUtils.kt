package app.widget.tools.view.group.util

import android.view.ViewGroup

object ViewGroupUtils {
    /** Detaches the group from its parent. */
    fun release(group: ViewGroup) {
        (group.parent as? ViewGroup)?.removeView(group)
    }
}
