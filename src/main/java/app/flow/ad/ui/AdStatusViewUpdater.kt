/*
 * Logs each AdResult for the bottom slot and forwards its status to the fragment's bottomAdSlot
 * callback.
 */
package app.flow.ad.ui

import app.model3.ResultCallback
import ad.view.holder.AdResult
import app.lock.watcher.AppStrings
import app.flow.core.ui.res.Colors
import app.flow.core.ui.res.databinding.BottomSlotBinding
import strings.codec.ByteStringDecoder

class AdStatusViewUpdater(val presenter: UnlockRedPackFragment) : ResultCallback<Any?> {

    override fun accept(value: Any?) {
        val adResult = value as AdResult
        AppStrings.strings.log(ByteStringDecoder.decode(byteArrayOf(), 182) + adResult)
        presenter.bottomAdSlot.accept(adResult.status)
        // Only ordinal 3 changes the panel background. requireBinding() is cast to
        // BottomSlotBinding, so any other binding type throws ClassCastException here.
        if (adResult.status.ordinal == 3) {
            (presenter.requireBinding() as BottomSlotBinding).panel.setBackgroundResource(Colors.OpenColorWhite)
        }
    }
}
