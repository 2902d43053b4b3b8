/*
 * Lets Java call view.playZoom(owner) as the static method AnimationHelper.playZoom.
 */
package app.ui.anim

import android.view.View
import androidx.lifecycle.LifecycleOwner

object AnimationHelper {
    @JvmStatic
    fun playZoom(view: View, owner: LifecycleOwner) = view.playZoom(owner)
}
