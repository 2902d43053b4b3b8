/*
 * Forwards an emitted value to CyleLorFragment.applyFilter only when fragment.selectedIds contains
 * it.
 */
package app.media.clean.ui

import androidx.lifecycle.Observer

internal class SelectionObserver(private val fragment: CyleLorFragment) : Observer<Int> {
   override fun onChanged(changed: Int) {
      if (fragment.selectedIds.contains(changed)) {
         CyleLorFragment.applyFilter(fragment, changed)
      }
   }
}
