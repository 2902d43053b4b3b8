/*
 * Drives the countdown of a CountDownCloseView. Each tick logs the remaining milliseconds, shows
 * the view's countDownTime and then lowers it by one. On finish it hides the time text, shows the
 * close image and re-enables the view.
 */
package app.ui.binding2

import android.os.CountDownTimer
import androidx.core.view.isVisible
import app.security.strings.codec.scene.SceneStringDecoder
import com.mc.cpyr.lib_common.widgets.CountDownCloseView

/**
 * 倒计时器类，用于管理关闭按钮的倒计时
 */
class CloseCountdownTimer(
    @JvmField val countDownCloseView: CountDownCloseView,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        CountDownCloseView.logOf(countDownCloseView).apply {
            this.log(SceneStringDecoder.decodeString(byteArrayOf(), 117)+millisUntilFinished) }
        // 更新倒计时显示
        countDownCloseView.timeText.text = countDownCloseView.countDownTime.toString()
        // The display comes before the decrement, so a countDownTime of 5 shows 5 on the first
        // tick. The shown number follows the tick count, not millisUntilFinished.
        countDownCloseView.countDownTime--
    }

    override fun onFinish() {
        CountDownCloseView.logOf(countDownCloseView)
            .log(SceneStringDecoder.decodeString(byteArrayOf(), 58))
        // 隐藏time，显示关闭图标
        countDownCloseView.timeText.isVisible = false
        countDownCloseView.closeImage.isVisible = true
        // 取消计时器
        this.cancel()
        countDownCloseView.isEnabled = true
    }
}
