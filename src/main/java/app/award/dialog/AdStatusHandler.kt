/*
 * Reacts to an ad status by its ordinal position. The fourth constant reports a tracked event and
 * sends a decoded message. The fifth only sends a different decoded message. Any other status does
 * nothing.
 */
package app.award.dialog

import app.cache.debug.EventBroadcaster
import app.strings.StringDecoder
import app.ui.settings.EventTracker
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import lib.strings.ByteStringDecoder

class AdStatusHandler(private val owner: BaseController) :
    (AdStatus) -> Unit {
    override fun invoke(adStatus: AdStatus) {
        // Matching on ordinal ties each branch to the declaration order of AdStatus, so reordering
        // those constants changes which branch runs.
        when (adStatus.ordinal) {
            3 -> {
                EventTracker.reportEventFive()
                EventBroadcaster.shared.send(ByteStringDecoder.decode(byteArrayOf(), 56))
            }
            4 -> {
                EventBroadcaster.shared.send(StringDecoder.decodeString(byteArrayOf(), 123))
            }
        }
    }
}
