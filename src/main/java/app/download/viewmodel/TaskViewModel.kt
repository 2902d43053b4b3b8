/*
 * Holds a CleanSummary LiveData plus a separately kept current summary, with a factory that builds
 * the ViewModel.
 */
package app.download.viewmodel

import app.cylelor.ui.model.CleanSummary
import app.ui.base.binding.BaseViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel

class TaskViewModel : BaseViewModel() {
	var taskEntries = MutableLiveData<CleanSummary>()
	/**
	 * A plain field that is not observed; changes reach observers only if posted to taskEntries.
	 */
	var currentEntry = CleanSummary()
	
	companion object {
		init {
			ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 152)
		}
	}
	
	class Factory : ViewModelProvider.Factory {
		@Suppress("UNCHECKED_CAST")
		override fun <T : ViewModel> create(modelClass: Class<T>): T {
			return TaskViewModel() as T
		}
	}
}
