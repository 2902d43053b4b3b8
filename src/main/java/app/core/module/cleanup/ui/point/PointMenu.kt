/*
 * Suspends on controller.api.getMenuList and stores the result it returns in _menuList through
 * setValue.
 */
package app.core.module.cleanup.ui.point

suspend fun PointViewModel.getMenuList() {
        _menuList.setValue(controller.api.getMenuList())
    }
