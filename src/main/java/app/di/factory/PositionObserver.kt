/*
 * Asks the page's view model for another page when a non-negative position arrives while the
 * fragment is resumed; any other value is ignored.
 */
package app.di.factory

import androidx.lifecycle.Observer

class PositionObserver<T>(
	val fragment: NewsFeedListFragment
) : Observer<T> {
	override fun onChanged(obj: T) {
		val position = obj as Int?
		if (fragment.isResumed && position != null && position >= 0) {
			fragment.viewModel.requestPage()
		}
	}
}
