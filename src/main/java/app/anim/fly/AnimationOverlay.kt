/*
 * Places a Lottie animation over a target view inside a parent ViewGroup. The show and showOverlay
 * entry points end in the five-parameter showOverlay. That method finds both views in window
 * coordinates and starts the animation from the configured asset folder and file. It then sizes
 * the animation as a square, positions it against the target, adds it to the parent and returns
 * it.
 */
package app.anim.fly

import android.view.View
import android.view.ViewGroup
import app.util.text.codec.strings.StringDecoder
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import oo00oOOo.O00ooooO.oOO0o0O

class AnimationOverlay(
    private val imageFolder: String = oOO0o0O.o0OOooO0(byteArrayOf(), 136),
    private val animationName: String = StringDecoder.decode(byteArrayOf(), 10),
    private val loop: Boolean = true){

    fun show(parent: ViewGroup, target: View, xOffsetDps: Int = 0, yOffsetDps: Int = 0): View =
        showOverlay(parent, target, xOffsetDps, yOffsetDps)

    fun showOverlay(bglContainer: ViewGroup, anchor: View, xOffset: Int, yOffset: Int, vararg unused: Unit): View =
        showOverlay(bglContainer, anchor, xOffset, yOffset)

    fun showOverlay(
        parent: ViewGroup,
        target: View,
        xOffsetDps: Int = 0,
        yOffsetDps: Int = 0,
        sizeDps: Float = 60F
    ): View {
        // Both views are measured in window coordinates, so subtracting the parent's position
        // gives the target's offset inside the parent.
        val parentLocation = IntArray(2)
        val targetLocation = IntArray(2)
        parent.getLocationInWindow(parentLocation)
        target.getLocationInWindow(targetLocation)
        val context = parent.context
        val lottieView = LottieAnimationView(context).apply {
            setImageAssetsFolder(imageFolder)
            setAnimation(animationName)
            // When loop is false, repeatCount stays at Lottie's default and the animation plays
            // once.
            if (loop) { repeatCount = LottieDrawable.INFINITE }
            playAnimation()
        }

        // 转换 dp 为像素级尺寸
        val widthPx = dpToPx(sizeDps).toInt()
        // Height equals width, so the overlay is always a square of sizeDps.
        val heightPx = dpToPx(sizeDps).toInt()

        // 目标视图位置转换到父容器坐标系
        val targetX = (targetLocation[0] - parentLocation[0]) + (target.width / 2) + xOffsetDps
        // If the target sits at window (300, 500) and the parent at (0, 100), the target is 200 by
        // 80, and heightPx is 120, then targetX = 300 + 100 = 400 and targetY = 400 + (80 - 120) /
        // 2 = 380.
        val targetY = (targetLocation[1] - parentLocation[1]) + (target.height - heightPx) / 2 + yOffsetDps

        // 设置动画视图位置：左边对齐目标视图水平中心，垂直方向居中
        lottieView.apply {
            x = targetX.toFloat()
            y = targetY.toFloat()
        }
        parent.addView(
            lottieView,
            ViewGroup.LayoutParams(widthPx, heightPx)
        )
        return lottieView
    }
}
