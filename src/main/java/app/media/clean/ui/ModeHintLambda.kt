/*
 * When invoked, this reports an exposure event for the video clean fragment. Its resource string
 * is picked by the model's mode: 2, 4 or any other value. It then sets the model's state holder to
 * 4.
 */
package app.media.clean.ui

import tx.clean.tracking.EventReporter
import com.vellafen.module.cyleLor.VideoCleanFragment
import shared.codec.StringDecoder

class ModeHintLambda(private val fragment: VideoCleanFragment) : Function0<Unit> {
    override fun invoke() {
        val mode = fragment.getModel().mode
        val sceneId = StringDecoder.decodeString(byteArrayOf(), 180)
        val resource = when (mode) {
            2 -> StringDecoder.decodeString(byteArrayOf(), 213)
            4 -> StringDecoder.decodeString(byteArrayOf(), 215)
            else -> StringDecoder.decodeString(byteArrayOf(), 94)
        }
        EventReporter.reportExposureEvent(sceneId, resource)

        fragment.getModel().stateHolder.setState(4)
    }
}
