/*
 * Shows a reward dialog that displays a gold amount and its multiplier, stores the multiplied
 * amount in AwardRepository, and offers a reward video through a pulsing award button.
 * onActivityCreated sets everything up in one pass: it reads the amount from the arguments, starts
 * a four-tick countdown that reveals the close button, wires both buttons, and loads a feed ad
 * into flAd. The outcome is passed on through setResultCode: negative when the close button is
 * used, positive when the reward video reports its finishing status. The countdown subscription
 * lives in a CompositeDisposable that onDestroyView disposes and clears.
 */
package app.award.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import app.framework.core.base.android.helper.ComponentHolder
import app.framework.core.base.android.helper.FragmentNavigator
import app.framework.core.base.android.helper.ScreenMetrics
import com.xuandroidaar.xrnctspark.R
import app.ad.display.AdLoader
import app.lib.common.core.data.award.AwardRepository
import app.lib.common.core.databinding.LibcommonFragmentDialSucDialogBinding
import app.anim.fly.AdSourceConfig
import app.anim.fly.AnimationOverlay
import app.ui.settings.EventTracker
import app.lib.common.core.util.formatDecimal
import app.lib.common.core.util.startBreathAnimation
import app.cache.debug.AppProxy
import app.cache.debug.EventBroadcaster
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import es.dmoury.toasty.Toasty
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Extends BaseBindingDialog, which is given the inflated view through createBinding.
 */
class AwardDialogFragment : BaseBindingDialog<LibcommonFragmentDialSucDialogBinding>() {

    val navigator: FragmentNavigator =
        FragmentNavigator(this)


    /**
     * Nullable so that onDestroyView can drop it and the next onActivityCreated can build a fresh
     * one.
     */
    private var disposable: CompositeDisposable? = null
    private var goldAmount = 0f
    /**
     * Holds the repository multiple, which stays 1 until onActivityCreated reads it.
     */
    private var multiplier = 1
    val animationOverlay: Lazy<AnimationOverlay> = lazy { AnimationOverlay() }
    /**
     * Delegates to the public lazy above, so no AnimationOverlay exists until the first layout
     * pass of btnAward reads viewModel.
     */
    private val viewModel: AnimationOverlay by animationOverlay

    companion object {
        init {
            // These run once, when the companion object is initialized, and their results are
            // discarded.
            oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 251)
            oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 138)
        }

        /**
         * The amount is placed in the arguments Bundle, so it is still there when the fragment is
         * recreated.
         */
        fun newInstance(amount: Float) = AwardDialogFragment().apply {
            arguments = Bundle().apply {
                
                putFloat(
                    oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 34), amount
                )
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Registers this fragment as the view-tree lifecycle owner on goldView, so lookups from
        // goldView or its children find this fragment.
        binding.goldView.setTag(
            androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner,
            this
        )
        // Falls back to 0f when there are no arguments or the key is absent.
        goldAmount = arguments?.getFloat(
            ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 94), 0f
        ) ?: 0f
        if (disposable == null) disposable =
            CompositeDisposable()
        val countdownSeconds = 4L
        // interval(0, 1 s).take(4) emits ticks 0, 1, 2 and 3, at roughly 0, 1, 2 and 3 seconds,
        // and then completes.
        disposable?.add(
            Observable.interval(
                0,
                1,
                TimeUnit.SECONDS
            ).take(countdownSeconds)
                .subscribeOn(
                    Schedulers.io()
                )
                .observeOn(
                    AndroidSchedulers.mainThread()
                )
                .subscribeBy(onNext = { tick ->
                    // the close button appears once the countdown has run out
                    if (tick == countdownSeconds - 1) {
                        // Runs at tick 3, which is about three seconds after the dialog opens.
                        binding.ivClose.visibility = View.VISIBLE
                    }
                })
        )
        // Only channel ordinals 1 and 2 report an event when the dialog opens; any other channel
        // reports nothing.
        when (AdSourceConfig.channel.ordinal) {
            1 -> {
                EventBroadcaster.report(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 231))
            }
            2 -> {
                EventBroadcaster.report(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 18))
            }
        }
        
        // Runs before any tick is delivered, because observeOn hands each tick to a later
        // main-thread turn, so the button starts hidden and is shown only by the countdown.
        binding.ivClose.visibility =
            View.GONE
        
        
        binding.ivClose.setOnClickListener {
            
            oClick(DialogInterface.BUTTON_NEGATIVE)
            // Uses the state-loss variant so that a close after the state has been saved does not
            // throw.
            dismissAllowingStateLoss()
        }
        multiplier = AwardRepository.getInstance().getMultiple()
        // String concatenation turns the Int into text, for example 2 becomes "2".
        binding.tvMultiple.text = "" + multiplier
        
        // The repository receives the multiplied value; for example, 1.5 gold at multiple 2 stores
        // 3.0, while tvGold and goldView show the unmultiplied 1.5.
        AwardRepository.getInstance().setAwardGold(
            goldAmount * multiplier
        )
        binding.tvGold.text =
            ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 79) + formatDecimal(
                goldAmount,
                2
            ) + ""
        binding.goldView.setGoldNum(goldAmount)
        binding.btnAward.apply {
            addOnLayoutChangeListener(object :
                View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removes itself first, so the overlay is shown only once, after the first
                    // layout gives the button a width.
                    v.removeOnLayoutChangeListener(this)
                    val widthCenter = binding.btnAward.width / 2
                    // The overlay is placed 40dp left of the button centre and 10dp down; for a
                    // 300px button at density 2, that is 150 − 80 = 70px across and 20px down.
                    viewModel.show(
                        binding.clContent,
                        binding.btnAward,
                        widthCenter - (40 * requireActivity().resources.displayMetrics.density).toInt(),
                        (10 * requireActivity().resources.displayMetrics.density).toInt()
                    )
                }
            })
            text = getString(R.string.libcommon_dialog_award_tx)
                .let {
                    // In lite mode the string resource is used as it is; otherwise it is passed
                    // through the call with a new StringBuilder.
                    if (AppProxy.isLiteMode()) it else ooOO000o.ooO00Ooo.ooOO000o.oOO0o0O.oOO0o0O.ooOo0ooO(
                        byteArrayOf(),
                        185,
                        StringBuilder(),
                        it
                    )
                }
            
            binding.btnAward.startBreathAnimation(
                viewLifecycleOwner
            )
            
            setOnClickListener {
                // Disabled at once so that repeated taps cannot request another video; status 5
                // turns it back on, and status 6 closes the dialog.
                binding.btnAward.isEnabled = false
                when (AdSourceConfig.channel.ordinal) {
                    1 -> {
                        EventBroadcaster.report(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 231))
                    }
                    2 -> {
                        EventBroadcaster.report(
                            oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 202)
                        )
                    }
                }
                // The callback may be called several times, once for each status the loader
                // reports, and each ordinal is handled separately.
                AdLoader.showRewardVideo(
                    oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 248),
                    childFragmentManager
                ) { status: AdStatus ->
                    when (status.ordinal) {
                        3 -> {
                            // Refreshes the channel before checking it, so the report depends on
                            // the channel as it stands after the refresh.
                            AdSourceConfig.refresh()
                            if (AdSourceConfig.channel.ordinal == 1) {
                                EventBroadcaster.report(
                                    ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 33)
                                )
                            }
                        }
                        5 -> {
                            // Deferred through navigator.post instead of touching the binding
                            // directly inside the ad callback.
                            navigator.post {
                                binding.btnAward.isEnabled = true
                            }
                        }
                        6 -> {
                            navigator.post {
                                // Sets the positive result before dismissing, so the result is
                                // already in place when the dialog closes.
                                oClick(DialogInterface.BUTTON_POSITIVE)
                                dismissAllowingStateLoss()
                            }
                        }
                        7 -> {
                            val message = getString(R.string.get_award_err)
                            // The toast uses the application context, so it does not depend on the
                            // dialog still being attached.
                            val application = ComponentHolder.baseAppComponent.application()
                            Toasty.custom(
                                application,
                                message,
                                AppCompatResources.getDrawable(
                                    application,
                                    R.drawable.ic_info_outline_white_24dp
                                ),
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
        }
        // Passes this fragment along with flAd; the callback acts only on SHOW_SUCCESS, reporting
        // through EventTracker on channel 1 and EventBroadcaster on channel 2.
        AdLoader.showFeed(
            oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 13),
            binding.flAd,
            this
        ) {
            if (it == AdStatus.SHOW_SUCCESS) {
                when (AdSourceConfig.channel.ordinal) {
                    1 -> {
                        EventTracker.trackAdShow()
                    }
                    2 -> {
                        EventBroadcaster.report(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 236))
                    }
                }
            }
        }
    }

    /**
     * Returns the amount taken from the arguments, before the multiplier is applied.
     */
    val currentGold: Float
        get() = goldAmount

    // A button's result: positive when the reward video closed, negative when the dialog was closed.
    private fun oClick(which: Int) = setResultCode(which)

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops a countdown that is still running, so that no tick reaches the binding after the
        // view is gone.
        disposable?.dispose()
        disposable = null
    }

    override fun onStart() {
        super.onStart()
        
        // Sizes the window to the full screen width and height at every start and anchors it to
        // the top.
        dialog?.window?.setLayout(
            ScreenMetrics.getScreenWidth(), ScreenMetrics.getScreenHeight()
        )
        dialog?.window?.attributes?.gravity = Gravity.TOP
    }

    /**
     * Inflates without attaching; attaching the view is left to the base class.
     */
    override fun createBinding(
        inflater: LayoutInflater, parent: ViewGroup?
    ): LibcommonFragmentDialSucDialogBinding =
        LibcommonFragmentDialSucDialogBinding.inflate(inflater, parent, false)
}
