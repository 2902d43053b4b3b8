/*
 * Shows a dialog fragment for a result through a RequestExecutor bound to a lifecycle owner. When
 * UpdateScheduler is disabled, it logs and shows a short info toast with a network error string
 * instead. requestWithRetry hands a RequestRunnable to the executor. When that runnable runs, it
 * shows the dialog and passes each emitted result code to the caller's callback.
 */
package app.award.dialog

import android.app.Application
import androidx.core.content.ContextCompat
import com.xuandroidaar.xrnctspark.R
import app.update.work.UpdateScheduler
import app.common.base.lib.core.runtime.AppComponentHolder
import app.common.base.lib.core.runtime.RequestExecutor
import app.common.base.lib.util.log.AdLogger
import app.common.base.lib.ui.BaseDialogFragment
import androidx.fragment.app.FragmentManager
import io.reactivex.rxjava3.kotlin.subscribeBy
import androidx.lifecycle.LifecycleOwner

class RequestHelper(adListener: LifecycleOwner) {

    companion object

    val application: Application = AppComponentHolder.baseAppComponent.application()
    var adListener: LifecycleOwner = adListener
    /**
     * Built from the constructor argument, so reassigning adListener later does not rebuild this
     * executor.
     */
    var executor = RequestExecutor(adListener)

    fun requestWithRetry(
        fragment: BaseDialogFragment,
        fragmentManager: FragmentManager,
        tag: String,
        failedCallback: (code: Int) -> Unit
    ) {

        // When this gate is closed, no dialog is shown and failedCallback is never called.
        if (!UpdateScheduler.enabled) {
            val logger = AdLogger.tag(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 9))
            logger.log(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 111))
            val message = application.getString(R.string.network_cnn_err)
            // Fetched again from AppComponentHolder, the same way the application field was.
            val context = AppComponentHolder.baseAppComponent.application()
            // info toast: info icon, info tint, default text colour, short duration
            es.dmoj.toasty.Toasty.custom(
                context, message,
                androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.ic_info_outline_white_24dp),
                ContextCompat.getColor(context, R.color.infoColor),
                ContextCompat.getColor(context, R.color.defaultTextColor), 0, true,
                true
            ).show()
            // Returns early so that no runnable reaches the executor.
            return
        }

        executor.execute(RequestRunnable(fragment, fragmentManager, tag, failedCallback))
    }

    class RequestRunnable(val fragment: BaseDialogFragment,
                          val fragmentManager: FragmentManager,
                          val tag: String,
                          val failedCallback: (code: Int) -> Unit) : Runnable {
        override fun run() {
            // Only onNext is subscribed. Each emitted code, whatever its value, is passed to
            // failedCallback.
            fragment.showForResult(fragmentManager, tag).subscribeBy(
                onNext = { code: Int -> failedCallback(code) }
            )
        }
    }
}
