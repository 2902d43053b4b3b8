/*
 * A host exposing a nullable Activity and a way to swap in named content.
 */
package app.core.ui.host

import android.app.Activity
import android.view.View

interface HostView {
    fun getActivity(): Activity?

    fun replaceContent(ad: View?, adName: String)
}
