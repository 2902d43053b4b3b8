/*
 * Reports an end event whose second argument is chosen by the model's progress, then calls
 * itemBinding.update(32) in every case.
 */
package app.media.clean.ui

import app.core.text.codec.strings.ConstantDecoder
import tx.clean.tracking.EventReporter
import oo00oOOo.O00ooooO.oOO0o0O

class TabStateLambda(private val fragment: DocumentCleanFragment) : () -> Unit {

   override fun invoke() {
      val modelOf = DocumentCleanFragment.modelOf(this.fragment)
      // The branches differ only in the code passed: 213 for progress 2, 215 for 4, and 94 for any
      // other value.
      if (modelOf.progress == 2) {
         EventReporter.reportEndEvent(ConstantDecoder.decode(byteArrayOf(), 166), oOO0o0O.o0OOooO0(byteArrayOf(), 213))
      } else if (modelOf.progress == 4) {
         EventReporter.reportEndEvent(ConstantDecoder.decode(byteArrayOf(), 166), oOO0o0O.o0OOooO0(byteArrayOf(), 215))
      } else {
         EventReporter.reportEndEvent(ConstantDecoder.decode(byteArrayOf(), 166), oOO0o0O.o0OOooO0(byteArrayOf(), 94))
      }
      modelOf.itemBinding.update(32)
   }
}
