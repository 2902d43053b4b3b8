package app.cleanup.point.menu

import app.data.controller.PointMenuController
import app.model2.TypeTag
import app.ui.base.binding.BaseViewModel
import common.livedata.EventLiveData

class PointMenuViewModel : BaseViewModel() {
    val controller by lazy { PointMenuController() }

    val itemsLiveData = EventLiveData<List<TypeTag>>()
    var items = itemsLiveData
}
