/*
 * When invoked, this reports an end event for the document clean fragment. Its resource string is
 * chosen by the model's mode: 2, 4 or any other value. It then sets the model's state holder to
 * 128.
 */
package app.media.clean.ui

import app.core.text.codec.impl.SceneStringDecoder
import tx.clean.tracking.EventReporter
import shared.codec.StringDecoder

class HolderModeHintLambda(private val holder: DocumentCleanFragment) : Function0<Unit> {
    override fun invoke() {
        val mode = holder.getModel().mode
        val sceneId = SceneStringDecoder.decode(byteArrayOf(), 166)
        val resource = when (mode) {
            2 -> StringDecoder.decodeString(byteArrayOf(), 213)
            4 -> StringDecoder.decodeString(byteArrayOf(), 215)
            else -> StringDecoder.decodeString(byteArrayOf(), 94)
        }
        EventReporter.reportEndEvent(sceneId, resource)

        holder.getModel().stateHolder.setState(128)
    }
}
