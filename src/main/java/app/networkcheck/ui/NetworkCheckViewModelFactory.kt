/*
 * Creates NetworkCheckViewModel with a new NetworkCheckRepository for ViewModelProvider. It
 * rejects any requested class that NetworkCheckViewModel cannot be assigned to.
 */
package app.networkcheck.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.repository.NetworkCheckRepository

class NetworkCheckViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes such as ViewModel, and the unchecked cast still
        // holds for them.
        if (!modelClass.isAssignableFrom(NetworkCheckViewModel::class.java)) {
            throw IllegalArgumentException(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 170))
        }
        return NetworkCheckViewModel(
            NetworkCheckRepository()
        ) as T
    }
}
