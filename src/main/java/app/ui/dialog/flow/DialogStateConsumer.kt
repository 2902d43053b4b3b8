/*
 * Maps each AdResult from the splash ad fragment onto its screen and observer. Success paints the
 * container white and shows the product name. Loading reports -1, closed reports -2 and error
 * reports -3. Closed and error then both navigate to the main screen.
 */
package app.ui.dialog.flow

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import app.model3.ResultCallback
import ad.view.holder.AdResult
import app.ad.ui.databinding.SceneState
import app.base.util.common.kit.view.Utils
import app.common.text.codec.xor.StringDecoder
import app.logging.core.output.android.adapter.AdLogger
import guard.text.ByteStringDecoder

class DialogStateConsumer<T>(private val dialog: SplashAdFragment) : ResultCallback<Any> {
    override fun accept(it: Any) {
        val ad = it as AdResult
        if (Utils.isLogEnabled(1)) AdLogger.debug(ByteStringDecoder.decode(byteArrayOf(), 254) + ad.status)
        when (ad.status) {
            AdResult.Status.SUCCESS -> {
                (dialog.binding as SceneState).container.apply {
                    setBackgroundDrawable(ColorDrawable(Color.WHITE))
                }
                Utils.show((dialog.binding as SceneState).product_name)
            }

            AdResult.Status.CLOSED -> {
                if (Utils.isLogEnabled(3)) AdLogger.info(StringDecoder.decode(byteArrayOf(), 208))
                // The observer is notified before navigating, so the result code goes out first.
                dialog.getObserver().notifyResult(-2)
                dialog.navigateToMain()
            }

            AdResult.Status.ERROR -> {
                dialog.getObserver().notifyResult(-3)
                dialog.navigateToMain()
            }

            AdResult.Status.LOADING -> dialog.getObserver().notifyResult(-1)
            else -> Unit
        }
    }
}
