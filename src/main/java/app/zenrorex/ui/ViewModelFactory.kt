/*
 * Builds a ZenroRexViewModel for any class it can be assigned to and throws
 * IllegalArgumentException for every other class.
 */
package app.zenrorex.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import oo00oOOo.O00ooooO.oOO0o0O

 class ViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ZenroRexViewModel::class.java)) {
            return ZenroRexViewModel() as T
        }
        throw IllegalArgumentException(oOO0o0O.o0OOooO0(byteArrayOf(), 196))
    }
}
