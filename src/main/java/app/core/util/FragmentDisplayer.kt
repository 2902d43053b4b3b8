/*
 * Sends both show and replace requests through one showFragment method that logs twice and commits
 * a single transaction. addFragment is the one path that adds without replacing. Apart from a
 * private tag string set when the object loads, it holds no state, and instance returns the object
 * itself.
 */
package app.core.util

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0
import ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O

/**
 * Shows the fragment if it is already added; otherwise puts it into the container,
 * with the tag when one is given, and commits the transaction.
 */
object FragmentDisplayer {

  private val swatheTag = o0OOooO0(byteArrayOf(), 40)

  val instance: FragmentDisplayer
    get() = this

  fun show(fragmentManager: FragmentManager, fragment: Fragment, containerId: Int, tag: String) =
      showFragment(fragmentManager, fragment, containerId, tag)

  fun replaceFragment(fragmentManager: FragmentManager, fragment: Fragment, containerId: Int, tag: String) =
      showFragment(fragmentManager, fragment, containerId, tag)

  fun addFragment(fragmentManager: FragmentManager, fragment: Fragment, containerId: Int, tag: String) {
    // An empty tag is passed as null. This path does not check isAdded and keeps any fragments
    // already in the container.
    fragmentManager.beginTransaction().add(containerId, fragment, tag.ifEmpty { null }).commit()
  }

  // The same call with the parameter names some callers use.
  fun showFragment(fm: FragmentManager, fragment: Fragment, containerViewId: Int, tag: String, form: Unit? = null) =
      showFragment(fm, fragment, containerViewId, tag)

  fun showFragment(
      fragmentManager: FragmentManager,
      fragment: Fragment,
      containerId: Int,
      tag: String
  ) {
    Log.i(
        o0OOooO0(byteArrayOf(), 179),
        oOO0o0O(byteArrayOf(), 107) + fragment + oOO0o0O(byteArrayOf(), 7) + containerId)
    Log.i(
        oOO0o0O(byteArrayOf(), 191),
        oOO0o0O(byteArrayOf(), 4) + fragment + o0OOooO0(byteArrayOf(), 131) + containerId)
   val transaction= fragmentManager.beginTransaction()
    // A fragment that is already added is only made visible, so containerId and tag are not used
    // in that case.
    if (fragment.isAdded) {
      transaction.show(fragment)
    } else if (tag.isEmpty()) {
      // replace removes the fragments currently in containerId before adding this one; an empty
      // tag becomes null, so the fragment gets no tag.
      transaction.replace(containerId, fragment, null)
    } else {
      transaction.replace(containerId, fragment, tag)
    }
    // commit() queues the transaction to run later rather than at once, and FragmentManager throws
    // if the host has already saved its state.
    transaction.commit()
  }
}
