/*
 * Handles each AdResult delivered to the ad dialog and logs it first. If the host activity is
 * finishing or destroyed, the dialog is simply dismissed. Otherwise the result goes to the
 * fragment's own resultCallback before the dialog reacts to its status. On success it hides the
 * loading view, marks the ad as shown and wires up the close button. On loading it clears the base
 * activity's ad-active flag. On error or closed it drops the callback and dismisses.
 */
package app.ad.dialog

import android.view.View
import app.model3.ResultCallback
import ad.view.holder.AdResult
import app.ad.sdk.model.load.state.request.AdRequestMeta
import app.core.util.ReportLogger
import app.common.text.codec.xor.StringDecoder
import app.main.base.BaseActivity
import guard.text.ByteStringDecoder

class ResultConsumer<T>(private val fragment: AdDialogFragment) : ResultCallback<Any> {
    override fun accept(it:Any) {
        @Suppress("UNCHECKED_CAST")
        val result = it as AdResult
        val tag = StringDecoder.decode(byteArrayOf(), 205)
        // Message prefix is stored as XOR-chained bytes
        val bytes = byteArrayOf()
        var index = 5
        while (index >= 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            index--
        }
        bytes[0] = (210 xor bytes[0].toInt()).toByte()
        ReportLogger.logInfo(tag, String(bytes, Charsets.UTF_8) + ByteStringDecoder.decode(byteArrayOf(), 76) + result)
        val activity = fragment.activity
        // Because && binds tighter than ||, each half carries its own null check. A null activity
        // falls through to the else branch.
        if (activity != null && activity.isFinishing || activity != null && activity.isDestroyed) {
            fragment.dismissAllowingStateLoss()
        } else {
            fragment.resultCallback?.accept(result)
            when (result.status) {
                AdResult.Status.SUCCESS -> {
                    fragment.binding.apply {
                        loadingView.visibility = View.GONE
                        fragment.getArgs().adShown = true
                        // The close handler is attached only here, after a successful load.
                        closeButton.setOnClickListener(DismissClickListener(fragment))
                    }
                }

                AdResult.Status.LOADING -> {
                    if (activity is BaseActivity) {
                        activity.setAdActive(false)
                    }
                }

                AdResult.Status.ERROR, AdResult.Status.CLOSED -> {
                    // Clearing the callback before dismissing keeps later results from reaching
                    // it.
                    fragment.resultCallback = null
                    fragment.dismissAllowingStateLoss()
                }

                else -> {}
            }
        }
    }
}
