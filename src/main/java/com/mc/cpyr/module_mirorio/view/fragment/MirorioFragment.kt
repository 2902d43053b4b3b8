/*
 * Runs a scratch-card game screen on an activity-scoped MirorioViewModel. Taps on the scratch
 * button pass a network check and a one-second throttle, then send an API request whose result
 * goes to ScratchResultHandler. The Lottie background animation locks the button while it plays,
 * and its end callback updates the counters, picks the next award and saves the state record as
 * Gson JSON in CacheStore. initLayout wires the LiveData observers that open the award, tip,
 * amount and reward dialogs, chooses the number animation and then calls playEffects, which needs
 * the scratchMode that initLayout assigns.
 */
package com.mc.cpyr.module_mirorio.view.fragment

import android.animation.Animator
import android.content.Intent
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.alibaba.android.arouter.facade.annotation.Route
import app.base.di.baseAppComponent
import com.frame.core.lib.cache.rx.store.CacheStore
import com.frame.core.lib.log.tree.Logger
import com.frame.core.net.request.ApiCall
import com.frame.core.net.request.ApiRequest
import com.jakewharton.rxbinding4.view.clicks
import com.mc.cpyr.lib_common.award.AwardDialogManager
import app.base.mvvm.BaseFragment
import app.base.mvvm.BaseViewModel
import com.mc.cpyr.lib_common.base.MessageEvent
import com.mc.cpyr.lib_common.data.scratch.award.ScratchAward
import com.mc.cpyr.lib_common.dialog.AmountDialog
import com.mc.cpyr.lib_common.dialog.DialogHelper
import com.mc.cpyr.lib_common.dialog.GameAwardType
import com.mc.cpyr.lib_common.dialog.RewardDialog
import com.mc.cpyr.lib_common.dialog.TipDialog
import com.mc.cpyr.lib_common.effect.startScaleAnim
import com.mc.cpyr.lib_common.net.NetworkMonitor
import com.mc.cpyr.lib_common.utils.GuideHelper
import com.mc.cpyr.lib_common.utils.Model
import com.mc.cpyr.lib_common.utils.ScratchState
import com.mc.cpyr.lib_common.utils.SoundUtils
import com.mc.cpyr.lib_common.utils.TimeUtils
import com.mc.cpyr.lib_common.utils.TrackingEventReporter
import com.mc.cpyr.lib_common.utils.anim.AnimType
import com.mc.cpyr.lib_common.utils.anim.FirstNumberAnim
import com.mc.cpyr.lib_common.utils.anim.FourthNumberAnim
import com.mc.cpyr.lib_common.utils.anim.NumberAnim
import com.mc.cpyr.lib_common.utils.anim.SecondNumberAnim
import com.mc.cpyr.lib_common.utils.anim.ThirdNumberAnim
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeStartRunnable
import com.xuandroidaar.xrnctspark.R
import com.mc.cpyr.module_mirorio.databinding.GameScratchFragmentMirorioBinding
import com.mc.cpyr.scratch.data.ScratchRecord
import com.mc.cpyr.scratch.viewmodel.SaveErrorConsumer
import com.mc.cpyr.scratch.viewmodel.SaveSuccessConsumer
import com.mc.cpyr.scratch.viewmodel.MirorioViewModel
import com.tools.kit.util.LogUtils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.TimeUnit

/**
 * The home fragment.
 */
@Route(path = "/mirorio/pages/home")
class MirorioFragment : BaseFragment<GameScratchFragmentMirorioBinding>() {

    val scratchState by lazy { ScratchState() }

    // Shared with the hosting activity
    val viewModel by lazy {
        // requireActivity() throws if the fragment is not attached, so the first access must come
        // after attach. NewInstanceFactory can only build the view model through a no-argument
        // constructor.
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(MirorioViewModel::class.java)
    }

    /**
     * Shows the tip, amount and reward dialogs for this fragment, each with its own callback.
     */
    val dialogController by lazy { DialogHelper(this) }

    /**
     * Registered on the Lottie button background in initLayout. Its start and end callbacks
     * bracket one scratch, so btnScratch stays disabled until the animation ends.
     */
    val animationListener = object : Animator.AnimatorListener {
        override fun onAnimationEnd(animation: Animator) {
            binding.layoutMirorioView.btnScratch.isEnabled = true
            val vm = viewModel
            // The prefix decrement runs before the comparison, so the count drops on both
            // branches. For example, 1 becomes 0 and a scratch proceeds, while 0 becomes -1 and
            // only the message event is posted.
            if (--vm.remainingCount < 0) {
                vm.messageEvent.value = MessageEvent(
                    ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 206)
                )
            } else {
                vm.scratchedCount++
                vm.scratchVisible.value = true
                val currentType: GameAwardType = vm.repository.awardPicker.next()
                // Every fourth scratch goes through the award dialog
                if (vm.scratchedCount % 4 == 0) {
                    // The awardType observer in initLayout turns this value into an
                    // AwardDialogManager dialog. For example, scratchedCount values 4 and 8 take
                    // this branch, while 5 goes straight to presentAward.
                    vm.awardType.value = currentType
                } else {
                    vm.presentAward(currentType)
                }
                // Copies the count into the persisted record before it is serialized below, so the
                // cached JSON includes this scratch.
                vm.state.remainingCount = vm.remainingCount
                vm.remainingText.value =
                    oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 55) + vm.remainingCount + ""
                val cacheKey = oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 69)
                val record = vm.state
                // A record from an earlier day starts over
                if (TimeUtils.isNewDay(record.recordDate)) {
                    Logger.tag(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 31))
                        .d(
                            ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 224)
                                    + ScratchRecord::class.java.simpleName
                                    + oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 70)
                        )
                    // Logs the stale record date next to the current time before reset clears the
                    // record.
                    Logger.tag(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 31))
                        .d(
                            oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 122) + record.recordDate
                                    + oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 154) + System.currentTimeMillis()
                                    + ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 190)
                        )
                    // Runs after remainingCount was copied into the record above, so whatever
                    // reset does to that field is what gets saved.
                    record.reset()
                }
                val json = baseAppComponent.gson().toJson(record)
                val cache = CacheStore.getInstance()
                // The disposable is handed to the view model. The cache write runs on the IO
                // scheduler, and its outcome reaches SaveSuccessConsumer or SaveErrorConsumer on
                // the main thread.
                vm.addCompactDisposable(
                    cache.put(cacheKey, json)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(SaveSuccessConsumer, SaveErrorConsumer(vm))
                )
            }
            // Runs on both branches, rewinding the Lottie to progress 0 so the next scratch plays
            // from the start.
            binding.layoutMirorioView.lottieBtnBackground.pauseAnimation()
            binding.layoutMirorioView.lottieBtnBackground.progress = 0f
        }

        override fun onAnimationStart(animation: Animator) {
            binding.layoutMirorioView.btnScratch.isEnabled = false
        }

        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    }

    /**
     * Mirrors cbShakeText, kept current by its checked-change listener in initLayout.
     */
    var checked = false
    /**
     * Null until initLayout assigns it, so the safe call in playEffects skips the animation if it
     * runs earlier.
     */
    var scratchMode: NumberAnim? = null
    /**
     * Last value from randomGoldRadio; playEffects animates from this previous value to the new
     * one.
     */
    var scratchRatio = 0f

    /**
     * Makes the treasure chest visible first, because GuideHelper anchors its popup on that view
     * and on the header's anchor view.
     */
    fun showScratchGuide() {
        val guideTarget: View = binding.layoutMirorioView.ivTreasureChest
        if (guideTarget.visibility != View.VISIBLE) {
            binding.layoutMirorioView.ivTreasureChest.visibility = View.VISIBLE
        }
        GuideHelper.show(
            binding.rootLayout,
            binding.layoutMirorioView.ivTreasureChest,
            binding.cHeader.getAnchorView(),
            4,
            GuidePopupCallback(this)
        )
    }

    override fun initLayout() {
        LogUtils.debugInfo(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 218))
        binding.layoutMirorioView.setViewModel(viewModel)

        // An empty list is ignored, so the marquee keeps its earlier messages. The start is posted
        // to the view's queue so it runs after the view is laid out.
        viewModel.marqueeMessages.observe(this) { texts ->
            val marqueeView = binding.layoutMirorioView.simpleMarqueeView
            val animIn = marqueeView.animIn
            val animOut = marqueeView.animOut
            if (texts.isNotEmpty()) {
                marqueeView.setMessages(texts)
                marqueeView.post(MarqueeStartRunnable(marqueeView, animIn, animOut))
            }
        }

        viewModel.scratchVisible.observe(this) { }

        // Fires for each award type set in the animation end callback and hands that type to the
        // dialog callback. This dialog uses childFragmentManager, while the three amount dialogs
        // below use parentFragmentManager.
        viewModel.awardType.observe(this, object : Observer<GameAwardType> {
            override fun onChanged(type: GameAwardType) {
                val tag = oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 26)
                AwardDialogManager.show(tag, childFragmentManager, AwardDialogCallback(this@MirorioFragment, type))
            }
        })

        // The emitted float is passed to TipDialogCallback, while TipDialog itself is built with
        // the fixed argument 5.
        viewModel.tipDialogEvent.observe(this) { value ->
            val amount: Float = value
            dialogController.show(
                TipDialog.newInstance(5),
                parentFragmentManager,
                oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 48),
                TipDialogCallback(this, amount)
            )
        }

        // The amount goes into AmountDialog itself, and its callback receives only the fragment.
        viewModel.amountDialogEvent.observe(this) { value ->
            val amount: Float = value
            dialogController.show(
                AmountDialog.newInstance(amount),
                parentFragmentManager,
                oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 58),
                AmountDialogCallback(this)
            )
        }

        viewModel.rewardDialogEvent.observe(this) { value ->
            val amount: Float = value
            dialogController.show(
                RewardDialog.newInstance(amount),
                parentFragmentManager,
                ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 24),
                RewardDialogCallback(this)
            )
        }

        binding.layoutMirorioView.cbShakeText.setOnCheckedChangeListener { _, isChecked ->
            checked = isChecked
        }

        val type = AnimType.VALUE
        val observeValue = object : (MutableLiveData<Float>) -> Unit {
            override fun invoke(data: MutableLiveData<Float>) {
                data.observe(this@MirorioFragment, AnimValueObserver(this@MirorioFragment))
            }
        }
        // The ordinal of AnimType.VALUE picks one of four NumberAnim classes, and any ordinal past
        // 3 throws. Each class receives observeValue, which attaches an AnimValueObserver to the
        // LiveData it supplies.
        scratchMode = when (type.ordinal) {
            0 -> FirstNumberAnim(this, observeValue)
            1 -> SecondNumberAnim(this, observeValue)
            2 -> ThirdNumberAnim(this, observeValue)
            3 -> FourthNumberAnim(this, observeValue)
            else -> throw NoWhenBranchMatchedException()
        }

        binding.layoutMirorioView.lottieBtnBackground.addAnimatorListener(animationListener)

        // throttleFirst lets only the first tap in each one-second window through. For example,
        // taps at 0.0 s, 0.4 s and 1.2 s pass only the first and the third.
        binding.layoutMirorioView.btnScratch.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribeBy(onNext = object : (Unit) -> Unit {
                override fun invoke(unit: Unit) {
                    // When offline, only a short toast is shown and no request is sent.
                    if (!NetworkMonitor.isAvailable) {
                        val context = requireContext()
                        val text = getString(R.string.network_cnn_err)
                        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
                    } else {
                        // The request is executed with the main-thread scheduler, and each result
                        // goes to ScratchResultHandler with this fragment.
                        ApiCall(
                            ApiRequest(
                                ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 24),
                                oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 39)
                            )
                        )
                            .execute(AndroidSchedulers.mainThread())
                            .subscribeBy(onNext = ScratchResultHandler(this@MirorioFragment))
                    }
                }
            })

        binding.cHeader.setToolbarListener(object : CommonHeaderToolbar.ToolbarListener {
            // The wallet button only finishes the host activity.
            override fun onWalletClick() {
                requireActivity().finish()
            }

            // The back button also sends a local broadcast, which reaches only receivers
            // registered in this app's process.
            override fun onBackClick() {
                requireActivity().finish()
                LocalBroadcastManager.getInstance(baseAppComponent.context())
                    .sendBroadcast(
                        Intent(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 16))
                    )
            }

        })

        // startScaleAnim and playEffects run last, after the observers and the button listeners
        // are in place.
        binding.layoutMirorioView.btnScratch.addOnLayoutChangeListener(ScratchButtonLayoutListener(this))
        startScaleAnim(binding.layoutMirorioView.btnScratch, this)
        playEffects()
    }

    /**
     * attachToParent is false because the fragment framework adds the returned root view to the
     * container itself.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): GameScratchFragmentMirorioBinding =
        GameScratchFragmentMirorioBinding.inflate(inflater, container, false)

    override fun onResume() {
        super.onResume()
        // Reports on every resume, not only when the fragment is first shown.
        TrackingEventReporter.onScratchActionEvent(Model.SCRATCH)
    }

    /**
     * 播放效果
     */
    fun playEffects() {
        val oldScale = scratchRatio
        // For example, on the first call the chest animates from the initial 0f to the newly drawn
        // ratio over 1000 ms.
        scratchRatio = ScratchAward.getInstance().randomGoldRadio()
        val newScale = scratchRatio

        scratchMode?.start(binding.layoutMirorioView.ivTreasureChest, 1000L, oldScale, newScale)

        val context = requireContext()
        // The MediaPlayer is created once with the application context and stored in SoundUtils,
        // so later calls reuse the same player.
        if (SoundUtils.soundPoolPlayer == null) {
            SoundUtils.soundPoolPlayer = MediaPlayer.create(
                context.applicationContext,
                R.raw.libcommon_gold
            )
        }
        // MediaPlayer.create returns null on failure, and in that case the safe call plays
        // nothing.
        SoundUtils.soundPoolPlayer?.start()
    }

    /**
     * Hands the base class the same activity-scoped instance the fragment uses.
     */
    override fun provideViewModel(): BaseViewModel {
        return viewModel
    }
}
