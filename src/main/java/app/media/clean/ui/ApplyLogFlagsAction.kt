/*
 * Reports an end event whose second value is chosen by the model's progress, then sets the model's
 * indices to 256.
 */
package app.media.clean.ui

import app.core.text.codec.impl.StringDecoder
import tx.clean.tracking.EventReporter
import lib.strings.ByteStringDecoder

public class ApplyLogFlagsAction(private val owner: DocumentCleanFragment) : Function0<Unit> {
  override fun invoke() {
    // Progress is read once into a local, so the when picks from that single value even if the
    // model changes later.
    val progress = DocumentCleanFragment.modelOf(owner).progress
    EventReporter.reportEndEvent(StringDecoder.decode(byteArrayOf(), 166),
        when (progress) {
      2 -> ByteStringDecoder.decode(byteArrayOf(), 213)
      4 -> ByteStringDecoder.decode(byteArrayOf(), 215)
      else -> ByteStringDecoder.decode(byteArrayOf(), 94)
    })
    DocumentCleanFragment.modelOf(owner).indices.setValue(256)
  }
}
