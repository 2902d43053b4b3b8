/*
 * Starts the lottery wheel spin when invoked, after two checks. If UpdateScheduler.enabled is
 * false, it shows an error toast and stops. If lotteryNum is not above zero, it shows a warning
 * toast instead. Otherwise it maps the reward pool's current item value to the LotteryType with
 * the same weight, falling back to GOLD. It then plays a spin toward that type and stores a new
 * value in animFraction.
 */
package app.lottery.view.action

import android.view.View
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import app.base.di.AppComponentHolder
import app.text.StringDecoder
import app.update.work.UpdateScheduler
import com.xuandroidaar.xrnctspark.R
import com.mc.cpyr.module_lottery.mvvm.view.LotteryType
import com.mc.cpyr.module_lottery.mvvm.view.widgets.LotteryView
import es.dmoral.toasty.Toasty

class LotteryRotateAction(val lotteryView: LotteryView) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        if (!UpdateScheduler.enabled) {
            val context = AppComponentHolder.baseAppComponent.application()
            Toasty.custom(
                context,
                context.getString(R.string.network_cnn_err),
                AppCompatResources.getDrawable(context, R.drawable.ic_clear_white_24dp),
                ContextCompat.getColor(context, R.color.errorColor),
                ContextCompat.getColor(context, R.color.defaultTextColor),
                Toast.LENGTH_SHORT,
                true,
                true
            ).show()
            return
        }
        if (lotteryView.lotteryNum > 0) {
            //隐藏提示
            if (lotteryView.binding.hintView.visibility != View.VISIBLE) lotteryView.binding.hintView.visibility = View.GONE
            //根据选中位置设置目标位置
            val value = lotteryView.rewardPool.currentItem().value
            val targetType =
                LotteryType.values().find { it.weight == value }
                    ?: LotteryType.GOLD
            // Each case adds the type's offset to 1620 degrees, which is four and a half turns.
            // Ordinal 0 ends at 1710, ordinal 1 at 1755 and ordinal 2 at 1620. A higher ordinal
            // plays no animation.
            when (targetType.ordinal) {
                0 -> {
                    val mDegrees = 1620 + 90f
                    lotteryView.playAnimation(targetType, lotteryView.animFraction, mDegrees)
                    // The old animFraction goes into this call, and the value stored here is the
                    // one the next spin receives.
                    lotteryView.animFraction = 270f
                }
                1 -> {
                    val mDegrees = 1620 + 135f
                    lotteryView.playAnimation(targetType, lotteryView.animFraction, mDegrees)
                    lotteryView.animFraction = 315f
                }
                2 -> {
                    val mDegrees = 1620 + 0f
                    lotteryView.playAnimation(targetType, lotteryView.animFraction, mDegrees)
                    lotteryView.animFraction = 180f
                }
            }

            return
        } else {
            // This toast uses the warning color and icon rather than the error style above.
            val message = StringDecoder.decode(byteArrayOf(), 139)
            val application = AppComponentHolder.baseAppComponent.application()
            Toasty.custom(
                application,
                message,
                AppCompatResources.getDrawable(application, R.drawable.ic_error_outline_white_24dp),
                ContextCompat.getColor(application, R.color.warningColor),
                ContextCompat.getColor(application, R.color.defaultTextColor),
                Toast.LENGTH_SHORT,
                true,
                true
            ).show()
        }
    }
}
