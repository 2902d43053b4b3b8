package app.award.dialog

import android.app.Application
import androidx.core.content.ContextCompat
import com.xuandroidaar.xrnctspark.R
import app.update.work.UpdateScheduler
import app.base.di.AppComponentHolder
import app.common.base.lib.core.runtime.RequestExecutor
import app.ads.AdLogger
import oo00oOOo.o0Ooo00o.oo0OoOo0.ooO0o_2
import oo00oOOo.oO00OOO0.ooO0O0o0_2
import app.base.dialog.BaseDialogFragment

class RequestHelper(adListener: ooO0O0o0_2) {

    companion object

    val application: Application = AppComponentHolder.baseAppComponent.application()
    var adListener: ooO0O0o0_2 = adListener
    var executor = RequestExecutor(adListener)

    fun requestWithRetry(
        fragment: BaseDialogFragment,
        fragmentManager: ooO0o_2,
        tag: String,
        failedCallback: (code: Int) -> Unit
    ) {

        if (!UpdateScheduler.enabled) {
            val logger = AdLogger.tag(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 9))
            logger.log(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 111))
            val message = application.getString(R.string.network_cnn_err)
            val context = AppComponentHolder.baseAppComponent.application()
            // info toast: info icon, info tint, default text colour, short duration
            ooO0O0o0.oOO0o0O.oOO0o0O.ooOO000o_2.oOO0o0O(
                context, message,
                oo00oOOo.o0OoOoOO.oooOOOO.oOO0o0O.oOO0o0O.o0OoOoOO(context, R.drawable.ic_info_outline_white_24dp),
                ContextCompat.getColor(context, R.color.infoColor),
                ContextCompat.getColor(context, R.color.defaultTextColor), 0, true,
                true
            ).show()
            return
        }

        executor.execute(RequestRunnable(fragment, fragmentManager, tag, failedCallback))
    }

    class RequestRunnable(val fragment: BaseDialogFragment,
                          val fragmentManager: ooO0o_2,
                          val tag: String,
                          val failedCallback: (code: Int) -> Unit) : Runnable {
        override fun run() {
            oo0oOo0.oOO0o0O.oOO0o0O.ooOO000o.oOO0o0O.oO0O00O0(
                fragment.showForResult(fragmentManager, tag), null, null,
                { code: Int -> failedCallback(code) }, 3
            )
        }
    }
}
