package app.download.viewmodel

import app.cylelor.ui.model.ResultHolder
import app.model3.NavItem
import app.ui.base.binding.BaseViewModel
import oo00oOOo.oO00OOO0.oOOOoo00_2
import oo00oOOo.oO00OOO0.oOOo00Oo
import oo00oOOo.oO00OOO0.oo0O00OO

class ProgressViewModel : BaseViewModel() {
	var progress: Int = 0
	lateinit var currentItem: NavItem
	var indices = oOOOoo00_2<Int>()
	var downloads = oOOOoo00_2<NavItem>()
	var tasks = oOOOoo00_2<ResultHolder>()
	
	class Factory : oOOo00Oo.o0OoOoOO {
		@Suppress("UNCHECKED_CAST")
		override fun <T : oo0O00OO> oOO0o0O(modelClass: Class<T>): T {
			return ProgressViewModel() as T
		}
	}
}
