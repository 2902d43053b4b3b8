/*
 * Handles clicks in MoneyTaskDialog. It broadcasts an event, then requests an interstitial ad for
 * a unit id and reacts to the status the loader reports. One status closes the dialog with result
 * -2. Another broadcasts a second event and calls AdSourceConfig.loadSource. A third shows an
 * error toast. Any other ordinal does nothing.
 */
package app.ui.dialog.click

import android.view.View
import androidx.core.content.ContextCompat
import com.xuandroidaar.xrnctspark.R
import app.ad.display.AdLoader
import app.anim.fly.AdSourceConfig
import app.award.databinding.ItemBindingBase
import app.base.core.util.AppComponentHolder
import app.cache.debug.EventBroadcaster
import com.mc.cpyr.lib_common.dialog.vest.MoneyTaskDialog

class MoneyTaskClickListener(private val dialog: MoneyTaskDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        EventBroadcaster.broadcast(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 133))
        // The event name and the unit id both come from o0OOooO0, which gets a different numeric
        // argument for each.
        val unitId = oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 199)
        AdLoader.loadInterstitial(unitId, dialog.childFragmentManager) { status ->
            // Dispatch on the ad status ordinal
            when (status.ordinal) {
                6 -> {
                    // dismissAllowingStateLoss keeps a callback that arrives after the fragment
                    // state is saved from throwing.
                    dialog.setResult(-2)
                    dialog.dismissAllowingStateLoss()
                }
                3 -> {
                    EventBroadcaster.broadcast(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 169))
                    AdSourceConfig.loadSource {
                    }
                }
                7 -> {
                    val text = dialog.getString(R.string.get_award_err)
                    val anchor = (dialog.getBinding() as ItemBindingBase).closeButton
                    val application = AppComponentHolder.baseAppComponent.application()
                    // Info toast with icon, tinted
                    es.dmoral.toasty.Toasty.custom(
                        application,
                        text,
                        androidx.appcompat.content.res.AppCompatResources.getDrawable(
                            application,
                            R.drawable.ic_info_outline_white_24dp
                        ),
                        ContextCompat.getColor(application, R.color.infoColor),
                        ContextCompat.getColor(application, R.color.defaultTextColor),
                        0,
                        true,
                        true
                    ).show()
                }
            }
        }
    }
}
