/*
 * Builds ToolsViewModel instances, giving each one a new FeatureCatalog.
 */
package app.scenes.tools

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.flashlight.catalog.FeatureCatalog

class ToolsViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any requested class that a ToolsViewModel cannot be assigned to is rejected before the
        // unchecked cast.
        if (!modelClass.isAssignableFrom(ToolsViewModel::class.java)) {
            throw IllegalArgumentException(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 137))
        }
        return ToolsViewModel(FeatureCatalog()) as T
    }
}
