/*
 * Shows the fragment's status text for each value that passes the check, and otherwise hides the
 * whole status include if that text is visible.
 */
package app.scenes.anim.ui

import android.view.View
import androidx.lifecycle.Observer

class VisibilityObserver<T> constructor(val fragment: SceneAnimFragment) : Observer<Any?> {

    override fun onChanged(data: Any?) {
        val adLoadEnd: Boolean? = data as Boolean?
        if (ooOO000o.ooO00Ooo.ooOO000o.oOO0o0O.oOO0o0O.o000ooOO(byteArrayOf(), 94, adLoadEnd)) {
            fragment.bindingOf().statusInclude.statusText.apply {
                visibility = View.VISIBLE
            }
        } else {
            fragment.bindingOf().statusInclude.statusText.apply {
                if (visibility == View.VISIBLE) {
                    // INVISIBLE keeps the include's space in the layout.
                    fragment.bindingOf().statusInclude.root.visibility = View.INVISIBLE
                }
            }
        }
    }
}
