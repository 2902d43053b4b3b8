package app.download.state

import app.cleanup.list.AppManagerAdapter
import app.download.model.ItemInfo
import java.math.BigDecimal
import androidx.lifecycle.MutableLiveData as oOOOoo00_2
import androidx.lifecycle.ViewModel as oo0O00OO

class SelectionState : oo0O00OO() {
	val selectedStates = mutableMapOf<Int, Boolean>()
	var itemsById = mutableMapOf<Int, AppManagerAdapter>()
	var selectedLive = oOOOoo00_2<MutableMap<Int, Boolean>>(mutableMapOf())
	var totalBytes = oOOOoo00_2<BigDecimal>(BigDecimal(0L))
	var lastError = oOOOoo00_2<String>("")
	val selectionNames = mutableMapOf<String, Boolean>()
	var selectedItems = oOOOoo00_2<MutableSet<ItemInfo>>(mutableSetOf())
	var isLoading = oOOOoo00_2(false)
	var statusText = oOOOoo00_2<String>("")
	
	fun setSelected(position: Int, selected: Boolean) {
		selectedStates[position] = selected
		selectedLive.setValue(selectedStates)
	}
}
