/*
 * When ChildFragment.VIDEO is null, a result of -1 runs the fragment's pending callback once, and
 * then the callback is cleared.
 */
package app.media.clean.ui

import androidx.lifecycle.Observer
import app.cylelor.ui.model.ResultHolder
import com.vellafen.module.bean.ChildFragment
import com.vellafen.module.cyleLor.VideoCleanFragment
import java.util.Objects

class VideoCleanObserver(private val fragment: VideoCleanFragment) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        val holder = o as ResultHolder?
        Objects.requireNonNull(holder)
        if (ChildFragment.VIDEO == null) {
            if (holder?.result == -1) {
                val callback = fragment.pendingResult
                callback?.invoke()
            }
            // The callback is cleared for any result, so a later change won't rerun it unless
            // pendingResult is set again.
            fragment.pendingResult = null
        }
    }
}
