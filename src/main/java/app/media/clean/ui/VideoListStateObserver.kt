/*
 * Mirrors ListStateObserver for the video clean fragment. While the observed list is empty, both
 * action views are unclickable at half opacity. Once it has any item, both become clickable and
 * fully opaque again.
 */
package app.media.clean.ui

import com.vellafen.module.cyleLor.VideoCleanFragment
import androidx.lifecycle.Observer

class VideoListStateObserver(private val fragment: VideoCleanFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // The cast throws if the observed value is null or not a List.
        val list = (value as List<*>)
        if (list.isEmpty()) {
            fragment.getBinding().primaryActionView.isClickable = false
            fragment.getBinding().primaryActionView.alpha = 0.5f
            fragment.getBinding().secondaryActionView.isClickable = false
            fragment.getBinding().secondaryActionView.alpha = 0.5f
        } else {
            fragment.getBinding().primaryActionView.isClickable = true
            fragment.getBinding().primaryActionView.alpha = 1.0f
            fragment.getBinding().secondaryActionView.isClickable = true
            fragment.getBinding().secondaryActionView.alpha = 1.0f
        }
    }
}
