package app.download.viewmodel

import app.cylelor.ui.model.CleanSummary
import app.ui.base.binding.BaseViewModel
import oo00oOOo.oO00OOO0.oOOOoo00_2
import oo00oOOo.oO00OOO0.oOOo00Oo
import oo00oOOo.oO00OOO0.oo0O00OO

class TaskViewModel : BaseViewModel() {
	var taskEntries = oOOOoo00_2<CleanSummary>()
	var currentEntry = CleanSummary()
	
	companion object {
		init {
			ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 152)
		}
	}
	
	class Factory : oOOo00Oo.o0OoOoOO {
		@Suppress("UNCHECKED_CAST")
		override fun <T : oo0O00OO> oOO0o0O(modelClass: Class<T>): T {
			return TaskViewModel() as T
		}
	}
}
