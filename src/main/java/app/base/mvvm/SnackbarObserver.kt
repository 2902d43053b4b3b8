/*
 * Reacts to a fragment's UI state changes by surfacing only error messages: an Error state with a
 * message is logged and then shown as a custom toast. The Loading, Success and null states produce
 * no output.
 */
package app.base.mvvm

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.core.common.base.di.holder.AppComponentHolder
import app.core.common.base.log.util.AdLogger
import com.xuandroidaar.xrnctspark.R
import es.dmoxon.toasty.Toasty

class SnackbarObserver(val host: BaseLazyFragment) : Observer<UiState?> {

    override fun onChanged(state: UiState?) {
        when (state) {
            is Error -> with(host) {
                // An Error whose message is null is skipped entirely, with neither a log line nor
                // a toast.
                state.message?.let {
                    // Inside with(host), javaClass is the host fragment's class, so the log tag is
                    // the fragment's simple class name.
                    val logger = AdLogger.tag(javaClass.simpleName)
                    logger.logd(it)
                    // The error message is shown as a short info toast with icon and tint
                    val application = AppComponentHolder.baseAppComponent.application()
                    // The toast is built from the application obtained through the app component,
                    // not from the host fragment's context.
                    Toasty.custom(application, it,
                        AppCompatResources.getDrawable(application, R.drawable.ic_info_outline_white_24dp),
                        ContextCompat.getColor(application, R.color.infoColor),
                        ContextCompat.getColor(application, R.color.defaultTextColor), 0, true,
                        true).show()
                }

            }
            // These branches do nothing.
            Loading -> {
            }
            Success -> with(host) {
            }
            null -> {
            }
        }
    }
}
