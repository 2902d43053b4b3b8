/*
 * Creates a fragment for a position and tag, and answers through a callback whether leaving is
 * allowed.
 */
package app.ui.navigation

import androidx.fragment.app.Fragment
import app.model3.ResultCallback

interface FragmentProvider {
    fun createFragment(position: Int, tag: String): Fragment?
    fun confirmCanLeave(callback: ResultCallback<Boolean>)
}
