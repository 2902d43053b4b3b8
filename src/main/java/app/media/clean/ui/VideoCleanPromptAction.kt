/*
 * When invoked, reports an event through reportEvent whose second argument is picked from the
 * video fragment's progress (own strings for 2 and 4, a shared one otherwise), then adds 1 to the
 * view model's indices.
 */
package app.media.clean.ui

import app.common.text.codec.impl.TextDecoder
import tx.clean.tracking.EventReporter
import com.vellafen.module.cyleLor.VideoCleanFragment
import crypto.strings.StringDecoder

class VideoCleanPromptAction(
    val fragment: VideoCleanFragment
) : () -> Unit {

    override fun invoke() {
        val progress = fragment.viewModelOf().progress
        EventReporter.reportEvent(
            TextDecoder.decode(byteArrayOf(), 235),
            when (progress) {
                2 -> StringDecoder.decode(byteArrayOf(), 213)
                4 -> StringDecoder.decode(byteArrayOf(), 215)
                else -> StringDecoder.decode(byteArrayOf(), 94)
            }
        )
        fragment.viewModelOf().indices.add(1)
    }
}
