/*
 * Watches a list and keeps both action views of the image clean fragment clickable and fully
 * opaque only while the list has items. An empty list disables both views and dims them to half
 * opacity.
 */
package app.media.clean.ui

import androidx.lifecycle.Observer

class ListStateObserver(private val holder: ImgCleanFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // A null or non-List value makes this cast throw.
        val list = (value as List<*>)
        if (list.isEmpty()) {
            holder.getBinding().primaryActionView.isClickable = false
            holder.getBinding().primaryActionView.alpha = 0.5f
            holder.getBinding().secondaryActionView.isClickable = false
            holder.getBinding().secondaryActionView.alpha = 0.5f
        } else {
            holder.getBinding().primaryActionView.isClickable = true
            holder.getBinding().primaryActionView.alpha = 1.0f
            holder.getBinding().secondaryActionView.isClickable = true
            holder.getBinding().secondaryActionView.alpha = 1.0f
        }
    }
}
