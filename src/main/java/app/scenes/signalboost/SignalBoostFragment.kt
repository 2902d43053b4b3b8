/*
 * Runs a Lottie-animated signal boost scene whose animation stages are driven by a LottieViewModel
 * shared at activity scope. A separate fragment-scoped SignalBoostViewModel holds the boost
 * progress and the running boost job. runAnimation plays the running animation and launches a
 * SignalBoostTask, and that task's completion consumer starts the finish animation with the same
 * callback. Progress updates are shown as percentage text. onAnimationResult stores a result
 * string on the current scene, then reports success to onCompleteCallback.
 */
package app.scenes.signalboost

import android.graphics.Color

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.vellafen.sceneslib.ui.LottieFragment

import java.util.Locale

import app.common.ui.text.span.util.NotificationFactory as ColorSpanUtil
import app.net.util.ScopeLauncher as CoroutineExt
import app.net.util.SpanHelper as SpanExt
import app.ui.base.binding.BaseViewModel
import app.lib.common.callback.Consumer
import com.xuandroidaar.xrnctspark.R
import app.lib.scenes.databinding.ScenesFragmentSignalBoostBinding
import app.lib.scenes.ui.lottie.LottieViewModel
import app.lib.scenes.ui.lottie.LottieViewModelFactory
import app.support.strings.codec.core.StringDecoder
import app.support.text.util.StringHelper
import shared.strings.TextDecoder

class SignalBoostFragment : LottieFragment() {

    /**
     * Created on first use and scoped to this fragment, so it is separate from the activity-scoped
     * model returned by getViewModel.
     */
    val signalViewModel: SignalBoostViewModel by lazy {
        ViewModelProvider(
            this,
            SignalBoostViewModelFactory()
        ).get(SignalBoostViewModel::class.java)
    }

    /**
     * When this is null, onAnimationResult stores the scene result but reports success to no one.
     */
    var onCompleteCallback: Consumer<Boolean>? = null

    override fun startAnimation(callback: Consumer<Boolean>) {
        (mModel as LottieViewModel).playStartAnimation((mBinding as ScenesFragmentSignalBoostBinding).lottieView, callback)
    }

    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_signal_boost
    }

    /**
     * Uses the activity as the owner, so fragments of the same activity that ask this provider for
     * LottieViewModel get the same instance.
     */
    override fun getViewModel(): BaseViewModel {
        return ViewModelProvider(
            requireActivity(),
            LottieViewModelFactory()
        ).get(LottieViewModel::class.java)
    }

    override fun initData() {
        super.initData()
        // A null progress value throws at the !!. toInt truncates, so 42.7 gives "42%", and the
        // "42" part is passed separately to be resized.
        signalViewModel.progress.observe(this, Observer<Float> { value ->
            val strSignal = value!!.toInt().toString()
            (mBinding as ScenesFragmentSignalBoostBinding).progressText.text = SpanExt.highlightWordsSize(
                "$strSignal%",
                arrayOf(strSignal),
                67
            )
        })
    }

    override fun initView() {
        val cleanSpannable = ColorSpanUtil.highlight(
            TextDecoder.decode(byteArrayOf(), 84),
            arrayOf(TextDecoder.decode(byteArrayOf(), 71)),
            Color.parseColor(TextDecoder.decode(byteArrayOf(), 6))
        )
        (mBinding as ScenesFragmentSignalBoostBinding).descLayout.descText.text = cleanSpannable
        (mModel as LottieViewModel).finishLiveData.observe(this, FinishObserver(this))
        (mBinding as ScenesFragmentSignalBoostBinding).toolbarLayout.toolbarBackground.setBackgroundResource(android.R.color.transparent)
        // The toolbar title comes from the current scene, and the navigation icon is removed.
        val toolbar = (mBinding as ScenesFragmentSignalBoostBinding).toolbarLayout.toolbar
        toolbar.title = (mModel as LottieViewModel).currentScene().title
        toolbar.navigationIcon = null
    }

    override fun runAnimation(callback: Consumer<*>) {
        (mModel as LottieViewModel).playRunningAnimation((mBinding as ScenesFragmentSignalBoostBinding).lottieView, callback)
        val viewModel = signalViewModel
        // The consumer ignores its Boolean and always plays the finish animation with the outer
        // callback.
        val onBoostFinished = object : Consumer<Boolean> {
            override fun accept(value: Boolean) {
                (mModel as LottieViewModel).playFinishAnimation((mBinding as ScenesFragmentSignalBoostBinding).lottieView, callback)
            }
        }
        // Cancel a running boost before starting a new one
        viewModel.boostJob?.cancel()
        // The job is stored on the view model so that the next runAnimation call can cancel it.
        viewModel.boostJob = CoroutineExt.launch(viewModel, SignalBoostTask(viewModel, onBoostFinished, null))
    }

    override fun onAnimationResult(success: Boolean) {
        // random picks an integer from 10 to 20 inclusive, so 14 becomes 14.0f before it is
        // formatted with the device locale.
        val detail = String.format(
            Locale.getDefault(),
            StringDecoder.decode(byteArrayOf(), 116),
            (10..20).random().toFloat()
        )
        val sceneInfo = (mModel as LottieViewModel).currentScene()
        val builder = StringBuilder()
        StringHelper.appendText(byteArrayOf(), 125, builder, detail)
        // The result is stored on the scene before onCompleteCallback runs, so its listener can
        // read the updated scene.
        sceneInfo.updateResult(builder.append(TextDecoder.decode(byteArrayOf(), 154)).toString())
        onCompleteCallback?.accept(success)
    }

    override fun endAnimation(callback: Consumer<*>) {
        (mModel as LottieViewModel).playEndAnimation((mBinding as ScenesFragmentSignalBoostBinding).lottieView, callback)
    }

    companion object {
        /**
         * The cast throws if the fragment's binding is not a ScenesFragmentSignalBoostBinding.
         */
        fun getBinding(host: SignalBoostFragment) = host.mBinding as ScenesFragmentSignalBoostBinding

        init {
            StringDecoder.decode(byteArrayOf(), 234)
        }
    }

}
