/*
 * Shows a one-key clean scene page, where a Lottie animation plays its first segment and, when
 * that segment ends or is cancelled, reveals the title and subtitle and plays the remaining
 * frames. The content text is picked by the first scene id from the activity-shared
 * ScenesViewModel. Some cases enlarge a keyword, some also colour it, and ids without a case fall
 * back to the first scene item's desc. Tapping the action button starts that scene through
 * ScenesManager. A guide overlay is anchored to the button once it has been laid out, and it is
 * dismissed when the view is destroyed.
 */
package app.scenes.onekeyclean

import androidx.databinding.ViewDataBinding
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.core.main.feed.nativead.NativeAdAdapter
import app.util.route.Endpoint
import app.guide.ui.GuideOverlay
import com.xuandroidaar.xrnctspark.R
import app.scenes.adloading.ScenesViewModel
import app.scenes.adloading.ScenesViewModelFactory
import app.scenes.databinding.OneKeyCleanBinding
import app.scenes.report.SceneClickTracker
import app.ui.base.binding.BaseBindingFragment
import app.ui.base.binding.BaseViewModel
import base.di.AppComponentHolder
import com.airbnb.lottie.LottieAnimationView
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import core.text.StringDecoder
import core.util.DecodedStrings
import oo00oOOo.O00ooooO.oOO0o0O
import com.drakeet.multitype.MultiTypeAdapter

/**
 * 场景落地页 一键清理
 */
class OneKeyCleanFragment : BaseBindingFragment<ViewDataBinding, BaseViewModel>() {

    private val adAdapter by lazy {
        MultiTypeAdapter().apply {
            // 注册 NativeAdAdapter
            register(Endpoint::class, NativeAdAdapter(requireActivity(), NativeAdCallback))
        }
    }
    private val managerLazy = lazy { GuideOverlay() }
    /**
     * binding and model cast the base fields, so getLayoutId must inflate a OneKeyCleanBinding and
     * getViewModel must return a ScenesViewModel.
     */
    override val binding get() = mBinding as OneKeyCleanBinding
    private val model get() = mModel as ScenesViewModel
    /**
     * Holds the guide view returned by GuideOverlay.show, so that the next show or onDestroyView
     * can dismiss it first.
     */
    private var bannerView: View? = null

    override fun getLayoutId() = R.layout.scenes_fragment_landing_content_one_key_clean

    override fun initView() {
        // 设置清理view
        setupCleanView()
        // 标题
        binding.tvTitle.text = model.sceneData.label
        // 副标题
        binding.tvSubtitle.text = model.sceneData.hint
        // 获取汇聚位
        val sceneInfo = model.getSceneItemList()?.get(0)?.sceneInfo
        // 汇聚位名称
        val singleSceneId = model.sceneItem.sceneIds?.get(0)
        // Both lookups read index 0, so a non-null list or sceneIds must be non-empty. If sceneIds
        // is null, the button gets no text, clicks do nothing and the content falls to the else
        // branch.
        val sceneName = singleSceneId?.let { model.sceneItem.getSceneName(it) }
        // 点击任务
        binding.tvAction.text = sceneName
        binding.tvAction.setOnClickListener {
            // Only scene 19 is reported to SceneClickTracker, and this happens before the scene
            // starts.
            if (singleSceneId == 19) {
                SceneClickTracker.trackClick()
            }
            // 直接通过sceneId跳转
            if (singleSceneId != null) {
                ScenesManager.getInstance().startScene(requireContext(), singleSceneId)
            }
        }
        // The range is inclusive, from 400 to 700. Only cases 21 and 25 use it, and they put the
        // same number into both content and keyword so that indexOf can find the keyword.
        val randomSize = (400..700).random()
        // 根据场景生成描述文案
        binding.tvContent.text = when (singleSceneId) {
            2 -> buildSizeText(StringDecoder.decode(byteArrayOf(), 1), null)
            // The content is assembled in a StringBuilder around randomSize, and the keyword is
            // randomSize followed by more text. buildAccelText then enlarges and colours the
            // keyword where it first occurs.
            21 -> {
                val builder = StringBuilder()
                DecodedStrings.appendTextAndNumber(byteArrayOf(), 208, builder, randomSize)
                val content = DecodedStrings.finishWithText(byteArrayOf(), 184, builder)
                val keyword = DecodedStrings.finishWithText(byteArrayOf(), 158, StringBuilder().append(randomSize))
                buildAccelText(content, keyword, Color.parseColor(oOO0o0O.o0OOooO0(byteArrayOf(), 247)))
            }
            22 -> buildSizeText(StringDecoder.decode(byteArrayOf(), 155), null)
            23 -> buildSizeText(oOO0o0O.o0OOooO0(byteArrayOf(), 2), null)
            24 -> buildSizeText(StringDecoder.decode(byteArrayOf(), 3), null)
            6 -> buildSizeText(oOO0o0O.o0OOooO0(byteArrayOf(), 208), null)
            25 -> {
                val builder = StringBuilder()
                DecodedStrings.appendTextAndNumber(byteArrayOf(), 237, builder, randomSize)
                val content = DecodedStrings.appendTextToString(byteArrayOf(), 167, builder)
                val keyword = DecodedStrings.finishWithText(byteArrayOf(), 103, StringBuilder().append(randomSize))
                buildAccelText(content, keyword, Color.parseColor(oOO0o0O.o0OOooO0(byteArrayOf(), 215)))
            }
            12 -> buildSizeText(StringDecoder.decode(byteArrayOf(), 211), null)
            19 -> buildSizeText(oOO0o0O.o0OOooO0(byteArrayOf(), 63), oOO0o0O.o0OOooO0(byteArrayOf(), 160))
            else -> sceneInfo?.desc
        }
    }

    override fun initData() {

    }

    override fun getViewModel(): BaseViewModel {
        // The provider is scoped to the activity, so this fragment shares one ScenesViewModel with
        // other fragments of the same activity.
        return ViewModelProvider(requireActivity(),
        ScenesViewModelFactory()
          ).get(ScenesViewModel::class.java)
    }

    private fun getManager(): GuideOverlay {
        return managerLazy.value
    }

    /**
     * 设置清理view
     */
    private fun setupCleanView() {
        // The title and subtitle stay hidden during the first segment, and showCleanResult makes
        // them visible again.
        binding.tvTitle.visibility = View.GONE
        binding.tvSubtitle.visibility = View.GONE
        // 设置动画
        binding.lottieClean.apply {
            // 本地动画
            setAnimation(oOO0o0O.o0OOooO0(byteArrayOf(), 168))
            // With repeatCount 1, the 0–30 segment plays twice before onAnimationEnd fires.
            speed = 1.0f
            // 重复一次
            repeatCount = 1
            // 只播放 0~30 帧
            setMinAndMaxFrame(0, 30)
            // 添加动画监听
            addAnimatorListener(CleanAnimatorListener(this, this@OneKeyCleanFragment))
            // 播放动画
            playAnimation()
        }

        // 布局完成后再显示引导（偏移量为 5dp）
        binding.tvAction.let {
            // If the button has already finished its layout, the guide is shown at once. Otherwise
            // it waits for the next layout pass.
            if (it.isLaidOut && !it.isLayoutRequested) {
                getManager().dismiss(bannerView)
                // Any earlier guide is dismissed first so that only one stays attached. The offset
                // rounds 5 dp to pixels: density 2.75 gives 13.75 + 0.5 = 14.25, which becomes 14
                // px.
                bannerView = getManager().show(binding.clContainer, binding.tvAction, 9,
                    (DecodedStrings.displayMetricsOf(byteArrayOf(), 96, AppComponentHolder.baseAppComponent.context().resources).density * 5.0f + 0.5f).toInt(), 150F)
            } else {
                it.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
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
                        // 移除布局监听
                        v.removeOnLayoutChangeListener(this)
                        // The listener removed itself above, so this block runs for one layout
                        // pass only.
                        getManager().dismiss(bannerView)
                        bannerView = getManager().show(binding.clContainer, binding.tvAction, 9,
                            (DecodedStrings.displayMetricsOf(byteArrayOf(), 96, AppComponentHolder.baseAppComponent.context().resources).density * 5.0f + 0.5f).toInt(), 150F)
                    }
                })
            }
        }
    }

    /**
     * 清理完成，展示结果
     */
    private fun showCleanResult() {
        // This is reached once, from CleanAnimatorListener. Because repeatCount is still 1, frames
        // 30–268 also play twice.
        binding.tvTitle.visibility = View.VISIBLE
        binding.tvSubtitle.visibility = View.VISIBLE
        // 设置动画
        binding.lottieClean.apply {
            // 播放 30~268 帧
            setMinAndMaxFrame(30, 268)
            // 播放动画
            playAnimation()
        }
    }

    /**
     * Both end and cancel lead to showCleanResult. Removing all listeners first stops the second
     * segment's own end from calling showCleanResult again.
     */
    private class CleanAnimatorListener(
    private val animationView: LottieAnimationView,
    private val fragment: OneKeyCleanFragment) : AnimatorListenerAdapter() {

        override fun onAnimationCancel(animation: Animator) {
            super.onAnimationCancel(animation)
            // 移除监听
            animationView.removeAllAnimatorListeners()
            // 清理完成
            fragment.showCleanResult()
        }

        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            // 移除监听
            animationView.removeAllAnimatorListeners()
            // 清理完成
            fragment.showCleanResult()
        }
    }

    override fun onDestroyView() {
        // The guide is dismissed with the view so that it does not stay on the old container.
        super.onDestroyView()
        // 清理掉引导页面
        getManager().dismiss(bannerView)
    }

    // 将 keys 中首次出现的文字设为 24sp，找不到时停止
    private fun buildSizeText(content: String, vararg keys: String?): CharSequence {
        val spannable = SpannableString(content)
        // Each non-null key gets a size-24 span in dip units at its first occurrence, and null
        // keys are skipped. The first key that is not found ends the loop, so any later keys get
        // no span. For example, content "Free 512 MB" with key "512" gives start 5 and end 8.
        for (key in keys) {
            if (key != null) {
                val start = content.indexOf(key)
                if (start < 0) {
                    break
                }
                val end = key.length + start
                spannable.setSpan(AbsoluteSizeSpan(24, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return spannable
    }

    // 将 keyword 设为 24sp 并着色
    private fun buildAccelText(content: String, keyword: String?, color: Int): CharSequence {
        val spannable = SpannableString(content)
        // If the keyword is null, the color is 0, or the keyword is missing from the content, the
        // text is returned with no spans. Otherwise only the first occurrence is styled.
        if (keyword != null && color != 0) {
            val start = content.indexOf(keyword)
            if (start >= 0) {
                val end = keyword.length + start
                spannable.setSpan(AbsoluteSizeSpan(24, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // The colour span covers the same start to end range as the size span.
                DecodedStrings.setColorSpan(color, spannable, start, keyword.length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return spannable
    }
}
