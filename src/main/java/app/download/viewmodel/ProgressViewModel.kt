/*
 * Holds a page's progress number, current item and three LiveData streams, exposing most under
 * alias properties, and supplies a factory that creates it.
 */
package app.download.viewmodel

import app.cylelor.ui.model.ResultHolder
import app.model3.NavItem
import app.ui.base.binding.BaseViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel

class ProgressViewModel : BaseViewModel() {
	var progress: Int = 0
	var currentItem: NavItem? = null
	var indices = MutableLiveData<Int>()
	var downloads = MutableLiveData<NavItem>()
	var tasks = MutableLiveData<ResultHolder>()

	// The page's type (2 images, 3 videos, 4 documents), its chosen sort/filter and its current group, under the names the pages read.
	val mediaType: Int
		get() = progress
	/**
	 * mode and mediaType both return progress, so setting progress changes both.
	 */
	val mode: Int
		get() = progress
	val eventId: String
		get() = progress.toString()
	/**
	 * binding, stateHolder, itemBinding and tabs all return the one indices LiveData.
	 */
	val binding get() = indices
	val stateHolder get() = indices
	val itemBinding get() = indices
	val tabs get() = indices
	val liveData get() = downloads
	val AwardSource get() = downloads
	val folder: NavItem?
		get() = currentItem
	
	/**
	 * Ignores modelClass and always returns a new ProgressViewModel.
	 */
	class Factory : ViewModelProvider.Factory {
		@Suppress("UNCHECKED_CAST")
		override fun <T : ViewModel> create(modelClass: Class<T>): T {
			return ProgressViewModel() as T
		}
	}
}
