/*
 * Reacts to ad status updates for the host observer by matching the status ordinal. Ordinal 3
 * calls AdSourceConfig.report(), ordinal 7 shows a short info-styled toast with the fragment's
 * get_award_err text, and every other status does nothing.
 */
package app.phrase.ui

import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import app.anim.fly.AdSourceConfig
import app.base.di.AppComponentHolder
import com.xuandroidaar.xrnctspark.R
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import es.dmoral.toasty.Toasty

/**
 * Implementing (AdStatus) -> Unit lets an instance be passed anywhere a plain status callback
 * lambda is expected.
 */
internal class AdStatusHandler(val host: ReviewPromptObserver<*>) : (AdStatus) -> Unit {
    override fun invoke(status: AdStatus) {
        val fragment = host.fragment
        // The statuses are matched by their position in AdStatus
        when (status.ordinal) {
            3 -> {
                AdSourceConfig.report()
            }

            7 -> {
                val message = fragment.getString(R.string.get_award_err)
                // Only the message text comes from the fragment; the toast, icon and colors use
                // the application context.
                val application = AppComponentHolder.baseAppComponent.application()
                Toasty.custom(
                    application,
                    message,
                    AppCompatResources.getDrawable(application, R.drawable.ic_info_outline_white_24dp),
                    ContextCompat.getColor(application, R.color.infoColor),
                    ContextCompat.getColor(application, R.color.defaultTextColor),
                    Toast.LENGTH_SHORT,
                    true,
                    true
                ).show()
            }

            else -> {

            }
        }
    }
}
