/*
 * Runs a security-check scene screen: a fragment-scoped ActivityModel supplies progress and
 * countdown values, and the activity-shared ScenesViewModel holds scene data and plays the
 * animations. initAnimation starts the check, shows a TaskFragment in the task layout and starts
 * the scene animation. playAdAnimation loops an animation while a check task runs, then plays a
 * single pass near the end. playResultAnimation writes the countdown into the scene hint before
 * playing. onSecurityResult passes the skip flag to resultCallback.
 */
package app.securitycheck.viewmodel

import android.graphics.Color

import androidx.lifecycle.ViewModelProvider

import com.vellafen.sceneslib.ui.LottieFragment

import java.util.Locale

import app.ext.text.span.style.factory.NotificationFactory
import app.guard.strings.codec.bytes.ByteStringDecoder
import app.guard.text.builder.DecodedStrings
import app.ui.base.binding.BaseViewModel
import app.net.util.SpanHelper
import app.core.util.FragmentDisplayer
import app.model3.ResultCallback
import com.xuandroidaar.xrnctspark.R
import app.lib.scenes.databinding.ScenesFragmentSecurityCheckBinding
import app.scenes.adloading.ScenesViewModel
import app.scenes.adloading.ScenesViewModelFactory
import app.scene.task.ui.TaskFragment

import runtime.strings.TextDecoder

/**
 * 安全检测
 */
class SecurityCheckFragment : LottieFragment()  {

    /**
     * Receives the skip flag from onSecurityResult; while null, the result is dropped.
     */
    @JvmField
    var resultCallback: ResultCallback<Boolean>? = null

    // View model scoped to this fragment, created on first use
    val activityModel: ActivityModel by lazy {
        // Keyed on this fragment, so it is separate from the activity-scoped ScenesViewModel
        // returned by getViewModel.
        ViewModelProvider(this, ActivityModelFactory()).get(ActivityModel::class.java)
    }

    override val binding: ScenesFragmentSecurityCheckBinding
        get() = mBinding as ScenesFragmentSecurityCheckBinding

    override fun playResultAnimation(resultCallback: ResultCallback<Any>) {
        val countdown = activityModel.countdown.value
        // A null countdown becomes 0, so the hint always gets a number.
        val countdownValue = countdown ?: 0
        val sceneData = (mModel as ScenesViewModel).getSceneData()
        val hint = StringBuilder()
        DecodedStrings.appendWithInt(byteArrayOf(), 95, hint, countdownValue)
        sceneData.hint = hint.append(ByteStringDecoder.decode(byteArrayOf(), 212)).toString()
        (mModel as ScenesViewModel).playSceneAnimation(binding.animationView, resultCallback)
    }

    override fun playAdAnimation(resultCallback: ResultCallback<Any>) {
        val model = mModel as ScenesViewModel
        // The loop keeps playing until the task callback reports progress >= max - 1; with max 100
        // that happens at progress 99, and one final pass then plays with the same callback.
        model.playLoopAnimation(binding.animationView, resultCallback)
        (mModel as ScenesViewModel).runTask(activityModel.startCheck()) { max: Int, progress: Int, isPlay: Boolean ->
            if (progress >= max - 1) {
                (mModel as ScenesViewModel).playAnimationOnce(binding.animationView, resultCallback)
            }
        }
    }

    override fun onSecurityResult(isSkip: Boolean) {
        resultCallback?.accept(isSkip)
    }

    override fun getViewModel(): BaseViewModel {
        // Scoped to the activity, so fragments in the same activity share this ScenesViewModel and
        // its scene data.
        return ViewModelProvider(requireActivity(), ScenesViewModelFactory()).get(ScenesViewModel::class.java)
    }

    override fun getLayoutId() = R.layout.scenes_fragment_security_check

    override fun initView() {
        val string = TextDecoder.decode(byteArrayOf(), 59)
        // The hint is built from decoded text and coloured with a decoded colour string.
        binding.hintLayout.hintView.text = NotificationFactory.createSpannable(string, arrayOf(), Color.parseColor(TextDecoder.decode(byteArrayOf(), 5)))
        (mModel as ScenesViewModel).adLoadEndState.observe(this, AdLoadEndObserver(this))
        binding.toolbarContainer.toolbarLayout.setBackgroundResource(android.R.color.transparent)
        binding.toolbarContainer.toolbar.run {
            // The toolbar title comes from the shared scene data.
            title =  (mModel as ScenesViewModel).getSceneData().title
            // Clearing the navigation icon leaves the toolbar without a back control.
            navigationIcon = null
        }
    }

    override fun initData() {
        super.initData()
    }

    override fun initObserver() {
        super.initObserver()
        // Observing with viewLifecycleOwner stops updates once the fragment's view is destroyed.
        activityModel.progress.observe(viewLifecycleOwner, {
            val progress = String.format(Locale.getDefault(), TextDecoder.decode(byteArrayOf(), 19), it)
            // Only the formatted number is enlarged to size 36; the trailing percent sign keeps
            // its normal size.
            binding.progressText.text = SpanHelper.highlightWordsSize("$progress%", arrayOf(progress), 36)
        })
        activityModel.countdown.observe(viewLifecycleOwner, {
            val countdownText = binding.countdownText
            countdownText.text = DecodedStrings.builderWithDecoded(byteArrayOf(), 88, countdownText)
                .append(ByteStringDecoder.decode(byteArrayOf(), 32))
                .append(it)
                .append(TextDecoder.decode(byteArrayOf(), 98))
                .toString()
        })
    }

    override fun initAnimation(callback: ResultCallback<Any>) {
        // startCheck is also called in playAdAnimation, where its return value is the task handed
        // to runTask.
        activityModel.startCheck()
        FragmentDisplayer.instance.showFragment(childFragmentManager, TaskFragment(), R.id.task_layout, "")
        (mModel as ScenesViewModel).setAnimationAndPlay(binding.animationView, callback)
    }

    companion object
}
