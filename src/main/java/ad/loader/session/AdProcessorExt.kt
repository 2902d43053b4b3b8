/*
 * Exposes the processor's slot info as a read-only property.
 */
package ad.loader.session

import ad.load.task.AdProcessor
import app.ad.state.AdSlotInfo

val AdProcessor.slotInfo: AdSlotInfo get() = getSlotInfo()
