package app.download.viewmodel

import app.cylelor.ui.model.ResultHolder
import app.model3.NavItem
import app.ui.base.binding.BaseViewModel
import androidx.lifecycle.MutableLiveData as oOOOoo00_2
import androidx.lifecycle.ViewModelProvider as oOOo00Oo
import androidx.lifecycle.ViewModel as oo0O00OO

class ProgressViewModel : BaseViewModel() {
	var progress: Int = 0
	var currentItem: NavItem? = null
	var indices = oOOOoo00_2<Int>()
	var downloads = oOOOoo00_2<NavItem>()
	var tasks = oOOOoo00_2<ResultHolder>()

	// The page's type (2 images, 3 videos, 4 documents), its chosen sort/filter and its current group, under the names the pages read.
	val mediaType: Int
		get() = progress
	val mode: Int
		get() = progress
	val eventId: String
		get() = progress.toString()
	val binding get() = indices
	val stateHolder get() = indices
	val itemBinding get() = indices
	val tabs get() = indices
	val liveData get() = downloads
	val AwardSource get() = downloads
	val folder: NavItem?
		get() = currentItem
	
	class Factory : oOOo00Oo.Factory {
		@Suppress("UNCHECKED_CAST")
		override fun <T : oo0O00OO> create(modelClass: Class<T>): T {
			return ProgressViewModel() as T
		}
	}
}
