/*
 * Overlays a looping-capable Lottie animation on a parent ViewGroup, positioned against an anchor
 * view, and removes it again. attachAnimation does the work: it reads both views' window
 * positions, builds and starts the animation, sizes it from dp to pixels, places it and adds it to
 * the parent. The returned view is the handle that detach or dismiss later removes. show and the
 * six-argument overload only forward to attachAnimation.
 */
package app.guide.ui

import android.view.View
import android.view.ViewGroup
import codec.text.StringDecoder
import com.airbnb.lottie.LottieAnimationView
import app.base.di.baseAppComponent

/**
 * 引导动画覆盖层，负责 Lottie 动画的挂载与卸载。
 *
 * 说明：
 * - 提供 [attachAnimation] 方法将动画叠加在目标视图上；
 * - 提供 [detach] 方法移除动画视图。
 *
 * @property imageFolder Lottie 资源文件夹路径
 * @property animationAsset Lottie 动画资源文件名
 * @property repeat 是否循环播放
 */
class GuideOverlay(
    private val imageFolder: String = StringDecoder.decode(byteArrayOf(), 106),
    private val animationAsset: String = StringDecoder.decode(byteArrayOf(), 92),
    private val repeat: Boolean = true
) {
    fun attachAnimation(
        parent: ViewGroup, anchor: View, xDp: Int, yDp: Int, targetSizeDp: Float
    ): View {
        val parentPos = IntArray(2)
        val anchorPos = IntArray(2)
        // Subtracting the parent's window position from the anchor's gives the anchor's position
        // in the parent's coordinates; these values are only meaningful once both views are laid
        // out.
        parent.getLocationInWindow(parentPos)
        anchor.getLocationInWindow(anchorPos)

        val context = parent.context
        val lottieView = LottieAnimationView(context).apply {
            setImageAssetsFolder(imageFolder)
            setAnimation(animationAsset)
            // -1 is Lottie's infinite repeat count.
            if (repeat) setRepeatCount(-1)
            playAnimation()
        }

        // Converts dp to pixels, rounding to the nearest pixel: 48dp at density 2.75 gives 132.5,
        // truncated to 132.
        val sizePx = (targetSizeDp * baseAppComponent.context().resources.displayMetrics.density + 0.5f).toInt()
        val animSizePx =
            (targetSizeDp * baseAppComponent.context().resources.displayMetrics.density + 0.5f).toInt()
        // 水平方向从锚点中心开始，垂直方向在锚点内居中，再加上偏移量
        val centerX = anchorPos[0] - parentPos[0] + anchor.width / 2 + xDp
        // The offsets are added as-is to pixel positions. With the anchor 200px below the parent's
        // top, 100px tall and a 132px animation, (100 - 132) / 2 = -16, so the top lands at 184 +
        // yDp.
        val centerY = anchorPos[1] - parentPos[1] + (anchor.height - animSizePx) / 2 + yDp
        lottieView.x = centerX.toFloat()
        lottieView.y = centerY.toFloat()

        val lp = ViewGroup.LayoutParams(sizePx, animSizePx)
        parent.addView(lottieView, lp)
        return lottieView
    }

    fun show(parent: ViewGroup, anchor: View, xDp: Int, yDp: Int, targetSizeDp: Float): View =
        attachAnimation(parent, anchor, xDp, yDp, targetSizeDp)

    // The same call with the parameter names some callers use.
    fun attachAnimation(
        targetV: ViewGroup, anchorV: View, highlightTopMargin: Int, highlightPaddingStart: Int, dstOffsetY: Float,
        form: Unit? = null
    ): View = attachAnimation(targetV, anchorV, highlightTopMargin, highlightPaddingStart, dstOffsetY)

    fun dismiss(view: View?) = detach(view)

    /**
     * A null view or one without a ViewGroup parent is ignored, so repeated calls do nothing
     * further.
     */
    fun detach(view: View?) {
        view?.let {
            (it.parent as? ViewGroup)?.removeView(it)
        }
    }
}
