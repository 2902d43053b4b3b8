/*
 * Counts spins from animation events. Each start event raises the fragment's spinCount. Each end
 * event either requests another spin from the last result or, once the count reaches 5, resets it
 * and loads an interstitial whose status decides what follows. The counter lives on the fragment
 * reached through the holder, so it persists across events.
 */
package app.lottery.ui.callback

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.base.di.holder.AppComponentHolder
import app.core.text.SceneStringDecoder
import app.ad.display.AdLoader
import app.anim.fly.AdSourceConfig
import app.animation.lifecycle.AnimationEvent
import app.lottery.common.net.request.SpinAngle
import com.xuandroidaar.xrnctspark.R
import es.dmoral.toasty.Toasty

internal class LotteryStateObserver<T>(val holder: FragmentHolder) : Observer<T> {
    override fun onChanged(it: T) {
        val buf: ByteArray
        // The unchecked cast throws ClassCastException for any other type; events that are neither
        // started nor ended are ignored.
        it as AnimationEvent
        if (it.isStarted()) {
            buf = byteArrayOf()
            holder.fragment.logger.log(SceneStringDecoder.decode(buf, 201))
            // Counted at start, so the fifth spin's end event sees 5: starts one to five raise it,
            // ends one to four request spins.
            holder.fragment.spinCount++
            return
        } else if (it.isEnded()) {
            buf = byteArrayOf()
            holder.fragment.logger.log(SceneStringDecoder.decode(buf, 38))
            val frag = holder.fragment
            // Every fifth finished spin shows an ad before the next spin
            if (frag.spinCount == 5) {
                frag.spinCount = 0
                val buf = byteArrayOf()
                AdLoader.loadInterstitial(
                    SceneStringDecoder.decode(buf, 228),
                    frag.childFragmentManager
                ) { adStatus ->
                    when (adStatus.ordinal) {
                        // Status ordinal 3 only reports an event; no spin is requested.
                        3 ->
                            AdSourceConfig.reportEvent()
                        // Only ordinal 6 resumes play, with the same arguments as the branch
                        // below; a null lastResult means no spin follows.
                        6 -> {
                            val last = holder.fragment.lastResult
                            if (last != null) {
                                holder.fragment.handleSpinRequest(
                                    last.weight,
                                    SpinAngle.calculate(SpinAngle.random(), false, 1),
                                    0,
                                    4
                                )
                            }
                        }
                        7 -> {
                            // Ordinal 7 shows get_award_err as a tinted toast on the application
                            // context; no spin is requested.
                            val message = holder.fragment.getString(R.string.get_award_err)
                            val application = AppComponentHolder.baseAppComponent.application()
                            Toasty.custom(
                                application,
                                message,
                                AppCompatResources.getDrawable(application, R.drawable.ic_info_outline_white_24dp),
                                ContextCompat.getColor(application, R.color.infoColor),
                                ContextCompat.getColor(application, R.color.defaultTextColor),
                                0,
                                true,
                                true
                            ).show()
                        }
                    }
                }
            } else {
                // With no lastResult, nothing is requested and the spin sequence stops here.
                val last = holder.fragment.lastResult
                if (last != null) {
                    holder.fragment.handleSpinRequest(
                        last.weight,
                        SpinAngle.calculate(SpinAngle.random(), false, 1),
                        0, 4
                    )
                }
            }
        }
    }
}
