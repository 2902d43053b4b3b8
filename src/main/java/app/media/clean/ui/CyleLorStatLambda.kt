/*
 * When invoked, reports an end event whose source label is chosen from the fragment model's mode,
 * then sets the binding status to 512.
 */
package app.media.clean.ui

import app.core.strings.codec.impl.SceneStringDecoder
import tx.clean.tracking.EventReporter
import support.strings.ByteStringDecoder

class CyleLorStatLambda(private val fragment: DocumentCleanFragment) : () -> Unit {
    override fun invoke() {
        val href = DocumentCleanFragment.modelOf(fragment).mode
        val eventId = SceneStringDecoder.decodeString(byteArrayOf(), 166)
        // Modes 2 and 4 each map to their own source string, and every other mode shares one
        // default.
        val source = when (href) {
            2 ->
                ByteStringDecoder.decodeString(byteArrayOf(), 213)
            4 ->
                ByteStringDecoder.decodeString(byteArrayOf(), 215)
            else ->
                ByteStringDecoder.decodeString(byteArrayOf(), 94)
        }
        EventReporter.reportEndEvent(eventId, source)
        // The status changes only after the event has been reported.
        DocumentCleanFragment.modelOf(fragment).binding.setStatus(512)
    }
}
