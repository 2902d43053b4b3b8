package app.download.viewmodel

import app.cylelor.ui.model.ResultHolder
import app.model3.NavItem
import app.ui.base.binding.BaseViewModel
import androidx.lifecycle.MutableLiveData as oOOOoo00_2
import androidx.lifecycle.ViewModelProvider as oOOo00Oo
import androidx.lifecycle.ViewModel as oo0O00OO

class ProgressViewModel : BaseViewModel() {
	var progress: Int = 0
	lateinit var currentItem: NavItem
	var indices = oOOOoo00_2<Int>()
	var downloads = oOOOoo00_2<NavItem>()
	var tasks = oOOOoo00_2<ResultHolder>()
	
	class Factory : oOOo00Oo.Factory {
		@Suppress("UNCHECKED_CAST")
		override fun <T : oo0O00OO> create(modelClass: Class<T>): T {
			return ProgressViewModel() as T
		}
	}
}
