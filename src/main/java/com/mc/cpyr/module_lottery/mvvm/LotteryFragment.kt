/*
 * Runs a prize dial screen: a throttled play button spends one remaining chance, draws a weighted
 * result and writes it into the shared TierViewModel, whose LiveData observers then spin the dial,
 * update the remaining count and redraw milestone progress in the award grid. Data leaves through
 * view model fields and comes back through observers registered in initData, so those observers
 * must exist before a click or emission can reach the view. Payout goes through showPrize and
 * startSpin, which chain dialogs and, in auto mode, click the play button again. Two animators and
 * a shared MediaPlayer live for the view's lifetime and are dropped in onDestroyView.
 */
package com.mc.cpyr.module_lottery.mvvm

import android.content.Intent
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import app.ad.display.AdLoader
import app.base.mvvm.BaseFragment
import app.base.mvvm.BaseViewModel
import com.app.core.common.base.LotteryNoOpportunitiesEvent
import com.app.core.common.data.gold.store.PrizeRotationCalculator
import com.app.core.common.dialog.ExtendDialogFragmentHelper
import app.award.dialog.GiftBigDialogFragment
import app.award.dialog.LotterySuccessFragment
import com.app.core.common.dialog.RewardDialogFragment
import com.app.core.common.dialog.ToastFragment
import com.app.core.common.net.NetworkState
import com.app.core.common.storage.KvStore
import com.app.core.common.utils.FlyAnimation
import com.app.core.common.utils.ModelTracker
import com.app.core.common.utils.SoundUtil
import com.app.core.common.utils.anim.FirstTypeAnimator
import com.app.core.common.utils.anim.FourthTypeAnimator
import app.animation.lifecycle.LifecycleAnimator
import com.app.core.common.utils.anim.SecondTypeAnimator
import com.app.core.common.utils.anim.ThirdTypeAnimator
import com.xuandroidaar.xrnctspark.R
import com.app.core.lottery.databinding.GameLotteryFragmentDialBinding
import app.lottery.adapter.LotteryAwardAdapter
import app.lottery.ui.callback.FragmentHolder
import app.lottery.ui.callback.LotteryStateObserver
import app.lottery.ui.model.LotteryStatus
import app.tier.viewmodel.TierViewModel
import app.base.di.baseAppComponent
import com.framework.library.core.logging.api.Logs
import com.framework.library.core.network.client.ApiClient
import com.jakewharton.rxbinding4.view.clicks
import com.mc.cpyr.lib_common.utils.Model
import com.mc.cpyr.lib_common.utils.anim.AnimType
import app.cache.debug.EventBroadcaster
import app.cache.debug.WeightedPicker
import com.utilities.android.view.toast.ToastUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit

@Route(path = "/lottery/dial")
class LotteryFragment : BaseFragment<GameLotteryFragmentDialBinding>() {
    /**
     * Spins the dial image; picked in initData by animation type and given start and end angles
     * through animateRotation.
     */
    private var rotationAnimator: LifecycleAnimator? = null
    /**
     * Animates panelImage between successive calculator values in playResultSound.
     */
    private var valueAnimator: LifecycleAnimator? = null
    /**
     * Resting angle of the dial within one turn, used as the start of the next spin; rotateToPrize
     * sets it to the end angle minus four full turns.
     */
    private var lastAngle: Float = 0F
    /**
     * Last value read from PrizeRotationCalculator; playResultSound animates from it to the new
     * value.
     */
    private var currentAngle: Float = 0F
    var spinCount: Int = 0

    // 最近一次抽中的奖品
    var lastResult: WeightedPicker.WeightedItem<IntRange>? = null

    // 弹窗显示辅助
    val dialogHelper by lazy { ExtendDialogFragmentHelper(this) }

    /**
     * Scoped to the activity, so fragments of the same activity share this TierViewModel instance;
     * lazy so requireActivity runs only once the fragment is attached, and NewInstanceFactory
     * needs a no-argument constructor.
     */
    val viewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(TierViewModel::class.java)
    }
    /**
     * Replaced on each lotteryStatus or awardItems emission.
     */
    var items: List<LotteryStatus.LotteryItem> =
        mutableListOf<LotteryStatus.LotteryItem>()
    private var adapter: LotteryAwardAdapter? = null

    /**
     * Looks the logger up on every access rather than caching it.
     */
    val logger: Logs.Logger
        get() = Logs.get(LotteryFragment::class.java.simpleName)

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * The JVM name differs so this explicit accessor does not clash with the getBinding getter
     * generated for the binding property.
     */
    @JvmName("bindingOf")
    fun getBinding(): GameLotteryFragmentDialBinding = binding

    // A finished spin pays its prize: gold, more spins or the big gift.
    fun handleSpinRequest(type: Int, amount: Float, start: Int, count: Int) {
        // The count passed on is the inclusive span, so start 3 and count 7 give 7 - 3 + 1 = 5.
        showPrize(type, amount, count - start + 1)
    }

    override fun initData() {
        viewModel.logger.log(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 109))
        viewModel.loadTier()
        viewModel.addDisposable(
            ApiClient.service()
                .getConfig(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 157))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ }, { })
        )
        AdLoader.loadHomeNative(
            ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 146),
            binding.content.adContainer,
            this
        ) { }
        // 按动画类型创建对应的动画器
        val rotationType = AnimType.ROTATION
        val rotationBlock: (MutableLiveData<Float>) -> Unit = { animator ->
            animator.observe(this) { }
        }
        // The animator class is picked by the enum's ordinal, and an ordinal above 3 throws
        // NoWhenBranchMatchedException; both animators get a block that attaches an empty
        // observer, bound to this fragment, to the LiveData they pass in.
        rotationAnimator = when (rotationType.ordinal) {
            0 -> FirstTypeAnimator(this, rotationBlock)
            1 -> SecondTypeAnimator(this, rotationBlock)
            2 -> ThirdTypeAnimator(this, rotationBlock)
            3 -> FourthTypeAnimator(this, rotationBlock)
            else -> throw NoWhenBranchMatchedException()
        }
        // State events from the rotation animator go to LotteryStateObserver, which receives this
        // fragment wrapped in FragmentHolder.
        rotationAnimator?.events()?.observe(this, LotteryStateObserver(FragmentHolder(this)))
        val valueType = AnimType.VALUE
        val valueBlock: (MutableLiveData<Float>) -> Unit = { animator ->
            animator.observe(this) { }
        }
        valueAnimator = when (valueType.ordinal) {
            0 -> FirstTypeAnimator(this, valueBlock)
            1 -> SecondTypeAnimator(this, valueBlock)
            2 -> ThirdTypeAnimator(this, valueBlock)
            3 -> FourthTypeAnimator(this, valueBlock)
            else -> throw NoWhenBranchMatchedException()
        }

        // Tapping the top bar sends a local broadcast, delivered only inside the app process.
        binding.topBar.setOnClickListener {
            LocalBroadcastManager.getInstance(baseAppComponent.context())
                .sendBroadcast(Intent(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 118)))
        }

        // Each status emission rebuilds the adapter and layout manager from scratch; a horizontal
        // GridLayoutManager with span 3 lays items out in three rows that scroll sideways.
        viewModel.lotteryStatus.observe(this) { info: LotteryStatus ->
            binding.content.residueView.setAutoNum(info.remainCount)
            binding.content.residueView.setAutoLottery(info.autoLottery)
            items = info.items
            adapter = LotteryAwardAdapter(items)
            binding.content.awardList
                .layoutManager = GridLayoutManager(requireContext(), 3, GridLayoutManager.HORIZONTAL, false)
            binding.content.awardList.adapter = adapter
            adapter?.setOnItemClickListener { _, _, _ -> }
        }

        viewModel.residueCount.observe(this) { residue ->
            binding.content.residueView.setAutoNum(residue)
        }

        // The adapter keeps the list it was built with, so notifyDataSetChanged shows new progress
        // only when the emitted list is that same instance, as the play-button path publishes it.
        viewModel.awardItems.observe(this) { i: List<LotteryStatus.LotteryItem> ->
            items = i
            // 刷新RecyclerView
            adapter?.notifyDataSetChanged()
        }

        // 设置抽奖结果转盘转动
        viewModel.spinResult.observe(this) { it ->
            logger.log(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 113) + it.weight)
            // Stored before rotating so later code can read which prize was drawn.
            lastResult = it // 保存结果
            // The weight doubles as the prize type: rotateToPrize and showPrize both switch on 60,
            // 15 and 25.
            val type = it.weight
            rotateToPrize(type, binding.content.dialImage)
        }


        // Writes the switch state straight into the current status object, doing nothing while
        // status is still null, and then lets the view model react.
        binding.content.residueView.setSwitchListener { _, isChecked ->
            //视图状态转视图模型
            viewModel.lotteryStatus.value?.let {
                it.autoLottery = isChecked

            }
            viewModel.onAutoSwitchChanged()
        }

        // 播放按钮（抽奖功能）
        binding.content.playButton.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribeBy {
                // Offline, only a toast is shown and no chance is spent.
                if (!NetworkState.connected) {
                    ToastUtils.show(
                        requireContext(),
                        getString(R.string.network_cnn_err)
                    )
                } else {
                    // 检查重要提示是否存在
                    if (binding.content.tipView.visibility == View.VISIBLE) {
                        binding.content.tipView.visibility = View.GONE // 关闭提示
                    }
                    // A null count falls back to 30, so a tap before any count arrives leaves 29;
                    // a count of 0 gives -1 and takes the exhausted branch.
                    val currentOpportunities = viewModel.residueCount.value ?: 30
                    val result = currentOpportunities - 1
                    if (result < 0) { // 可用抽奖次数不足或机会耗尽
                        // The negative result is persisted under a key, and a no-opportunities
                        // event is pushed to the view model's uiEvent for the screen to handle.
                        KvStore.getInstance().mmkv
                            .encode(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 92), result)
                        viewModel.uiEvent.value = LotteryNoOpportunitiesEvent(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 103))
                    } else {
                        EventBroadcaster.broadcast(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 155))
                        viewModel.residueCount.value = result

                        // Three reward ranges weighted 60, 15 and 25, summing to 100; the picked
                        // item's weight, not its range, drives the dial and the payout.
                        val probabilities = WeightedPicker<IntRange>().apply {
                            add(WeightedPicker.WeightedItem(IntRange(20, 50)), 60)
                            add(WeightedPicker.WeightedItem(IntRange(60, 70)), 15)
                            add(WeightedPicker.WeightedItem(IntRange(150, 200)), 25)

                        }
                        // Setting spinResult fires the observer above, which logs and starts the
                        // dial rotation.
                        viewModel.spinResult.value = probabilities.pick()
                        viewModel.lotteryStatus.value?.let {
                            it.remainCount = result
                            // Spins used so far: with totalCount 30 and result 27, spinCount is 3,
                            // which lands in the first milestone bucket.
                            val spinCount = it.totalCount - result
                            val builder = StringBuilder()
                            ooOO000o.ooO00Ooo.ooOO000o.oOO0o0O.oOO0o0O.oOOoOOo0(byteArrayOf(), 234, builder, spinCount)
                            viewModel.logger.log(builder.append(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 64)).toString())
                            // Spin counts up to 5 advance item 0, 6 to 15 item 1, and 16 to 30
                            // item 2, while later spins change nothing; each item is flagged
                            // reached when its progress hits exactly 5, 10 or 15.
                            when {
                                spinCount < 6 -> {
                                    it.items[0].progress++
                                    if (it.items[0].progress == 5) {
                                        it.items[0].reached = true
                                    }
                                    viewModel.awardItems.value = it.items
                                }

                                spinCount < 16 -> {
                                    it.items[1].progress++
                                    if (it.items[1].progress == 10) {
                                        it.items[1].reached = true
                                    }
                                    viewModel.awardItems.value = it.items
                                }

                                spinCount < 31 -> {
                                    // Progress of item 2 stops growing at 30.
                                    if (it.items[2].progress < 30) {
                                        it.items[2].progress++
                                    }
                                    if (it.items[2].progress == 15) {
                                        it.items[2].reached = true
                                    }
                                    viewModel.awardItems.value = it.items
                                }

                                else -> {}
                            }
                        }
                        // Saved after the milestone changes so the persisted status includes the
                        // new remainCount and progress.
                        viewModel.saveStatus(viewModel.lotteryStatus.value)
                    }
                }
            }

        // 数值变化时播放动画与音效
        PrizeRotationCalculator.getInstance().valueLiveData()
            .observe(this) {
                // Each calculator value change replays the panel animation and the gold sound.
                playResultSound()
            }
    }

    override fun initLayout() {
        EventBroadcaster.broadcast(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 73))
        binding.setViewModel(viewModel)
    }

    /**
     * Shows panelImage if hidden, then flies it within the root layout toward the top bar icon.
     */
    fun revealPanel() {
        val isVisible = binding.panelImage.visibility == View.VISIBLE
        if (!isVisible) {
            binding.panelImage.visibility = View.VISIBLE
        }
        FlyAnimation.start(
            binding.rootLayout,
            binding.panelImage,
            binding.topBar.binding.iconImage,
            4
        ) { }
    }

    // 按奖品类型弹出对应弹窗
    fun showPrize(type: Int?, amount: Float, count: Int = 5) {
        // Any other type, including null, shows nothing.
        when (type) {
            60 -> {
                dialogHelper.show(
                    RewardDialogFragment.newInstance(amount),
                    parentFragmentManager,
                    ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 98)
                ) { }
            }

            // Type 15 opens the spin-count dialog instead of paying a direct reward.
            15 -> startSpin(count, amount)

            25 -> {
                dialogHelper.show(
                    GiftBigDialogFragment.newInstance(amount),
                    parentFragmentManager,
                    oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 53)
                ) { }
            }
        }
    }

    /**
     * Shows a toast dialog for count; a callback result of -1 opens the success dialog with
     * amount, any other result plays the sound and, in auto mode, clicks play again.
     */
    fun startSpin(count: Int, amount: Float) {
        dialogHelper.show(
            ToastFragment.newInstance(count),
            parentFragmentManager,
            oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 132)
        ) { result ->
            when (result) {
                -1 -> {
                    dialogHelper.show(
                        LotterySuccessFragment.newInstance(amount),
                        parentFragmentManager,
                        ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 248)
                    ) { }
                }
                else -> {
                    if (isAutoEnabled()) {
                        // performClick goes through the same clicks() stream, so the one-second
                        // throttle and every chance check apply to the automatic spin as well.
                        binding.content.playButton.performClick()
                    }
                    // 播放成功音效
                    playResultSound()
                }
            }
        }
    }

    // 是否开启了自动抽奖
    fun isAutoEnabled(): Boolean {
        // False until the first status arrives.
        val status = viewModel.lotteryStatus.value
        return status?.autoLottery ?: false
    }

    fun playResultSound() {
        val previous = currentAngle
        currentAngle = PrizeRotationCalculator.getInstance().currentValue()
        valueAnimator?.animate(binding.panelImage, 1000, previous, currentAngle)
        val context = requireContext()
        // The MediaPlayer lives in SoundUtil and is created once from the application context, so
        // it holds no reference to this fragment's context; onDestroyView releases it.
        if (SoundUtil.mediaPlayer == null) {
            SoundUtil.mediaPlayer = MediaPlayer.create(context.applicationContext, R.raw.libcommon_gold)
        }
        SoundUtil.mediaPlayer?.start()
    }

    // 转盘旋转动画
    fun animateRotation(view: View, vararg angles: Float) {
        // Each rotation runs for 2000 ms through the given angles in order.
        rotationAnimator?.animate(view, 2000, *angles)
    }

    // 按抽中奖品的权重把转盘转到对应位置
    private fun rotateToPrize(type: Int, view: View) {
        // End angles are four full turns plus a resting angle: 1755 = 4 × 360 + 315, 1620 = 4 ×
        // 360 + 180 and 1710 = 4 × 360 + 270. lastAngle keeps only the remainder, so the next spin
        // starts where the dial visibly stopped, and any other type leaves the dial alone.
        when (type) {
            15 -> {
                logger.log(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 154))
                animateRotation(view, lastAngle, 1755f)
                lastAngle = 315f
            }

            25 -> {
                logger.log(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 71))
                animateRotation(view, lastAngle, 1620f)
                lastAngle = 180f
            }

            60 -> {
                logger.log(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 14))
                animateRotation(view, lastAngle, 1710f)
                lastAngle = 270f
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): GameLotteryFragmentDialBinding {
        // attachToRoot is false because the fragment container attaches the returned root itself.
        return DataBindingUtil.inflate(
            inflater,
            R.layout.game_lottery_fragment_dial,
            container,
            false
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops both animators and releases the shared player with the view; the player is
        // recreated on the next playResultSound.
        rotationAnimator = null
        valueAnimator = null
        SoundUtil.mediaPlayer?.release()
        SoundUtil.mediaPlayer = null
    }

    /**
     * Hands the activity-scoped view model to the base class as its state holder.
     */
    override val stateHolder: BaseViewModel
        get() = viewModel

    override fun onResume() {
        super.onResume()
        // Records the lottery module each time the fragment resumes.
        ModelTracker.track(Model.LOTTERY)

    }
}
