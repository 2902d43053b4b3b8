/*
 * Exposes one event LiveData of TypeTag lists under several names, and loadPoints delegates to
 * getMenuList.
 */
package app.cleanup.point.menu

import app.core.module.cleanup.ui.point.getMenuList
import app.data.controller.PointMenuController
import app.model2.TypeTag
import app.ui.base.binding.BaseViewModel
import common.livedata.EventLiveData

class PointMenuViewModel : BaseViewModel() {
    val controller by lazy { PointMenuController() }

    val itemsLiveData = EventLiveData<List<TypeTag>>()
    /**
     * Because items is a var, reassigning it changes what pointList and _menuList return, while
     * itemsLiveData keeps the original object.
     */
    var items = itemsLiveData

    val pointList: EventLiveData<List<TypeTag>>
        get() = items

    val _menuList: EventLiveData<List<TypeTag>>
        get() = items

    suspend fun loadPoints() = getMenuList()
}
