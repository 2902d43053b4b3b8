/*
 * Hosts a lottery panel that combines three parts: a start button, a horizontal grid of stage
 * items, and a count view with an auto switch. At most once per second, the start button picks a
 * weighted reward range, maps it to a LotteryType and animates a view to a random value inside
 * that range. animFraction carries the last target, so each spin starts where the previous one
 * stopped. Listeners set through the setters receive animation start, animation end and item
 * clicks until the view is detached, which clears them.
 */
package com.mc.cpyr.module_lottery.mvvm.view.widgets

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import app.cache.debug.WeightedPicker
import com.jakewharton.rxbinding4.view.clicks
import com.xuandroidaar.xrnctspark.R
import com.mc.cpyr.module_lottery.databinding.GameLotteryLayoutLotteryBinding
import com.mc.cpyr.module_lottery.mvvm.view.LotteryType
import app.lottery.ui.model.LotteryItem
import app.lottery.listener.ItemSelectListener
import app.lottery.listener.LotteryTypeListener
import app.lottery.adapter.LotteryAwardAdapter
import com.obfuscation.strings.codec.text.StringDecoder
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit

/**
 * Only a Context is taken; the attribute set and default style are fixed to null and 0.
 */
class LotteryView @JvmOverloads constructor(context: Context) :
    ConstraintLayout(context, null, 0) {
    @JvmField
    var stageAdapter: LotteryAwardAdapter? = null

    @JvmField
    var itemClickListener: ItemSelectListener? = null

    /**
     * Value the animated property was last sent to, used as the start of the next spin; it is 0
     * before the first spin.
     */
    var animFraction = 0f
    private var lotteryAnimListener: LotteryTypeListener? = null
    var lotteryNum = 0

    @JvmField
    var stageItems: MutableList<LotteryItem?> = ArrayList()
    /**
     * Inflated and attached to this layout while the view is constructed, so the binding's views
     * can be used from init onward.
     */
    val binding: GameLotteryLayoutLotteryBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.game_lottery_layout_lottery,
        this,
        true
    )

    // 默认概率
    val rewardPool: WeightedPicker<IntRange> = WeightedPicker()

    init {
        // Each entry pairs a reward range with its LotteryType weight; these ranges must stay
        // equal to the ones matched in the click handler, or a pick falls through to GOLD.
        rewardPool.addItem(WeightedPicker.WeightedItem(20..50), LotteryType.GOLD.weight)
        rewardPool.addItem(WeightedPicker.WeightedItem(60..70), LotteryType.RED_PACKET.weight)
        rewardPool.addItem(WeightedPicker.WeightedItem(150..200), LotteryType.GIFT_BAG.weight)
        // 点击开始抽奖
        binding.lotteryStartIv
            .clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribeBy(onNext = {
                // 隐藏结果，按权重随机抽取后播放动画
                binding.lotteryResultView.visibility = View.INVISIBLE
                val range = rewardPool.getRandomItem() ?: return@subscribeBy
                val lotteryType = when (range) {
                    // IntRange equality compares bounds, so 60..70 maps to RED_PACKET, 150..200 to
                    // GIFT_BAG, and 20..50 or anything else to GOLD.
                    60..70 -> LotteryType.RED_PACKET
                    150..200 -> LotteryType.GIFT_BAG
                    else -> LotteryType.GOLD
                }
                val target = range.random().toFloat()
                playAnimation(lotteryType, animFraction, target)
                animFraction = target
            })
    }

    /**
     * After this, callbacks from a running animation and later item clicks reach no one until the
     * listeners are set again.
     */
    override fun onDetachedFromWindow() {
        lotteryAnimListener = null
        itemClickListener = null
        super.onDetachedFromWindow()
    }

    /**
     * values go straight to ObjectAnimator; the click handler passes the previous and new targets,
     * e.g. 65 then 172 animates from 65 to 172 over one second.
     */
    fun playAnimation(lotteryType: LotteryType, vararg values: Float) {
        binding.lotteryAnimView.clearAnimation()

        val animator = ObjectAnimator.ofFloat(
            binding.lotteryAnimView,
            StringDecoder.decode(
                byteArrayOf(),
                142
            ),
            *values
        )
        // Eases in and out so the spin slows before landing on the target.
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.duration = 1000L // 1秒动画时长

        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // The type is reported as soon as the spin starts, before the result is visible.
                lotteryAnimListener?.onTypeShown(lotteryType)
            }


            override fun onAnimationEnd(animation: Animator) {
                // The result view, hidden when the click was handled, is shown again here before
                // the selected type is reported.
                binding.lotteryResultView.setVisibility(View.VISIBLE)
                lotteryAnimListener?.onTypeSelected(lotteryType)
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        animator.start()
    }

    fun setAutoLotterySwitch(isAuto: Boolean) {
        binding.residueDegreeView.setAutoLottery(isAuto)
    }


    fun setItemAdapterOnClickListener(listener: ItemSelectListener?) {
        itemClickListener = listener
    }


    fun setLotteryAnimListener(listener: LotteryTypeListener?) {
        lotteryAnimListener = listener
    }


    /**
     * JvmName avoids a clash with the setter the JVM generates for the lotteryNum property.
     */
    @JvmName("applyLotteryNum")
    fun setLotteryNum(num: Int) {
        this.lotteryNum = num
        // Also forwarded to the count view, which updates its text only for values of 0 or more.
        binding.residueDegreeView.setAutoNum(num)
    }


    /**
     * Replaces the list and builds a new adapter on each call; the grid lays items out in three
     * rows that scroll horizontally.
     */
    fun setStageItemData(datas: MutableList<LotteryItem?>) {
        stageItems = datas
        stageAdapter = LotteryAwardAdapter(datas)
        val layoutManager = GridLayoutManager(
            context,
            3, GridLayoutManager.HORIZONTAL, false
        )
        binding.stageRv.setLayoutManager(layoutManager)
        binding.stageRv.setAdapter(stageAdapter)
        // The handler reads stageItems at click time, which is the list given to the adapter, and
        // forwards the click to whichever itemClickListener is then set.
        stageAdapter?.setOnItemClickListener { _, view, position ->
            itemClickListener?.onItemSelect(view, position, stageItems[position])
        }
    }


    fun setSwitchBtnOnClickListener(listener: CompoundButton.OnCheckedChangeListener?) {
        // Passing null removes the switch listener.
        binding.residueDegreeView.setSwitchListener(listener)
    }

    companion object {
        const val INITIAL_VALUE: Int = 0
    }
}
