package app.download.viewmodel

import app.cylelor.ui.model.CleanSummary
import app.ui.base.binding.BaseViewModel
import androidx.lifecycle.MutableLiveData as oOOOoo00_2
import androidx.lifecycle.ViewModelProvider as oOOo00Oo
import androidx.lifecycle.ViewModel as oo0O00OO

class TaskViewModel : BaseViewModel() {
	var taskEntries = oOOOoo00_2<CleanSummary>()
	var currentEntry = CleanSummary()
	
	companion object {
		init {
			ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 152)
		}
	}
	
	class Factory : oOOo00Oo.Factory {
		@Suppress("UNCHECKED_CAST")
		override fun <T : oo0O00OO> create(modelClass: Class<T>): T {
			return TaskViewModel() as T
		}
	}
}
