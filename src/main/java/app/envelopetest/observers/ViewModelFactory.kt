/*
 * Builds CoolDownViewModel for ViewModelProvider and throws IllegalArgumentException for any other
 * requested class.
 */
package app.envelopetest.observers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import support.codec.ByteStringDecoder

class ViewModelFactory constructor() : ViewModelProvider.Factory {
   public override fun <T : ViewModel> create(modelClass: Class<T>): T {
      // Also true when modelClass is a supertype such as ViewModel itself, which still gets a
      // CoolDownViewModel.
      if (modelClass.isAssignableFrom(CoolDownViewModel::class.java)) {
         var viewModel: CoolDownViewModel = CoolDownViewModel()
         return viewModel as T
      } else {
         throw IllegalArgumentException(
            ByteStringDecoder.decode(byteArrayOf(), 26)
         )
      }
   }
}
