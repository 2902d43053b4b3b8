/*
 * Exposes the processor's slot info, slot id and index as read-only properties.
 */
package app.ad.core.load.pool.loader

import ad.load.task.AdProcessor
import app.ad.state.AdSlotInfo

val AdProcessor.config: AdSlotInfo get() = getSlotInfo()

val AdProcessor.slotId: Int get() = getSlotId()

val AdProcessor.index: Int get() = getIndex()
