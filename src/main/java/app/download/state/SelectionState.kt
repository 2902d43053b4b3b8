/*
 * Keeps list selection state in a ViewModel: per-position flags, items, a byte total, chosen
 * items, error, status and loading, mostly as LiveData.
 */
package app.download.state

import app.cleanup.list.AppManagerAdapter
import app.download.model.ItemInfo
import java.math.BigDecimal
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SelectionState : ViewModel() {
	val selectedStates = mutableMapOf<Int, Boolean>()
	var itemsById = mutableMapOf<Int, AppManagerAdapter>()
	var selectedLive = MutableLiveData<MutableMap<Int, Boolean>>(mutableMapOf())
	var totalBytes = MutableLiveData<BigDecimal>(BigDecimal(0L))
	var lastError = MutableLiveData<String>("")
	val selectionNames = mutableMapOf<String, Boolean>()
	var selectedItems = MutableLiveData<MutableSet<ItemInfo>>(mutableSetOf())
	var isLoading = MutableLiveData(false)
	var statusText = MutableLiveData<String>("")
	
	/**
	 * Stores the flag, then republishes the same map instance, so setValue must run on the main
	 * thread.
	 */
	fun setSelected(position: Int, selected: Boolean) {
		selectedStates[position] = selected
		selectedLive.setValue(selectedStates)
	}
}
