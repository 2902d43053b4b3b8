package app.ui.anim

import android.view.View
import app.animation.lifecycle.ParallelAnimator
import com.mc.cpyr.lib_common.utils.anim.AnimType
import androidx.lifecycle.LifecycleOwner

/**
 * 播放缩放动画
 *
 * 视图从 fromX 缩放到 fromY，再回到 fromX
 *
 * 接收者为要执行动画的目标视图
 * @param lifecycleScope 传给 ParallelAnimator 的场景状态
 * @param fromX 起始及结束缩放比例，默认为1.0
 * @param fromY 中间缩放比例，默认为1.1
 * @param duration 动画持续时间，默认为1000毫秒
 */
fun View.playZoom(
    lifecycleScope: LifecycleOwner,
    fromX: Float = 1f,
    fromY: Float = 1.1f,
    duration: Long = 1000L,
) {
    val animType = AnimType.ZOOM
    val configureAction = ConfigureAction
    ParallelAnimator(lifecycleScope, configureAction)
        .start(this, duration, fromX, fromY, fromX)
}
