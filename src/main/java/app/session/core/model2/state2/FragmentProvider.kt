/*
 * Single-method contract that returns a Fragment and may throw RuntimeException instead.
 */
package app.session.core.model2.state2

import androidx.fragment.app.Fragment

interface FragmentProvider {
    @Throws(RuntimeException::class)
    fun getFragment(): Fragment
}
