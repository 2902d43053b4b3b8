/*
 * Runs the junk-scan scene as a series of Lottie phases. The start phase hides the size views,
 * prepares the scan task and shows a TaskFragment. The process phase shows the sizes again and
 * ends its animation when scan progress reaches the last step. The end phase writes a hint with
 * the formatted size onto the current scene. A JunkViewModel scoped to this fragment holds the
 * scan state and the junk size, while a ScenesViewModel scoped to the activity plays the
 * animations and tracks the current scene.
 */
package app.junk.ui

import android.graphics.Color
import android.text.SpannableString
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.core.kit.android.data.cache.DataCache
import app.core.kit.android.ui.text.FileSizeFormatter
import app.core.kit.android.ui.text.NotificationFactory
import app.ui.base.binding.BaseViewModel
import app.model3.ResultCallback
import app.core.util.FragmentDisplayer
import app.scenes.lib.LayoutIds
import app.scenes.lib.ViewIds
import app.scenes.lib.databinding.ItemBindingBase
import app.model2.SceneInfo
import app.scenes.adloading.ScenesViewModel
import app.scenes.adloading.ScenesViewModelFactory
import app.scene.task.ui.TaskFragment
import app.util.builder.text.ByteStringDecoderB
import app.util.text.codec.bytes.StringDecoder
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import com.vellafen.sceneslib.ui.LottieFragment
import protect.strings.StringCipher

class JunkFragment : LottieFragment() {

    companion object {
        init {
            StringCipher.decode(byteArrayOf(), 113)
        }

        /**
         * Casts without a check, so it only works while mBinding is the ItemBindingBase inflated
         * from this fragment's layout.
         */
        fun bindingOf(o: JunkFragment): ItemBindingBase {
            return o.mBinding as ItemBindingBase
        }
    }

    /**
     * The view model is created on first access through junkModel and kept for this fragment, so
     * later reads return the same instance.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(this, JunkViewModelFactory()).get(JunkViewModel::class.java)
    }

    /**
     * Receives the boolean passed to onLottieResult; while this is null, that result is dropped.
     */
    @JvmField
    var resultCallback: ResultCallback<Boolean>? = null

    val junkModel: JunkViewModel get() = viewModelLazy.value

    override fun onLottieStart(callback: ResultCallback<*>) {
        (mBinding as ItemBindingBase).sizeValueText.visibility = View.GONE
        (mBinding as ItemBindingBase).sizeUnitText.visibility = View.GONE
        (mBinding as ItemBindingBase).sizeDescView.visibility = View.GONE
        // prepareScanTask is called again in onLottieProcess, and that later task is the one whose
        // progress is tracked.
        junkModel.prepareScanTask()
        FragmentDisplayer.show(childFragmentManager, TaskFragment(), ViewIds.task_layout, "")

        (mModel as ScenesViewModel).playStartAnimation((mBinding as ItemBindingBase).lottieView, callback)
    }

    override fun getLayoutId(): Int = LayoutIds.scenes_fragment_junk

    /**
     * The provider is scoped to the activity, so fragments there that use this factory share one
     * ScenesViewModel.
     */
    override fun getViewModel(): BaseViewModel {
        val factory = ScenesViewModelFactory()
        val scenesViewModel =
            ViewModelProvider(requireActivity(), factory).get(ScenesViewModel::class.java)
        return scenesViewModel
    }

    override fun initData() {
        if (DataCache.instance == null) {
            DataCache.instance = DataCache()
        }
        val key = StringCipher.decode(byteArrayOf(), 255)
        if (DataCache.instance == null) {
            DataCache.instance = DataCache()
        }
        val value = DataCache.instance!!.get(key)
        // A cached value that is not a List reaches setPathConfigs as null, because of the safe
        // cast.
        junkModel.setPathConfigs(value as? List<*>)
        // The path configs are set before the base initialization runs.
        super.initData()
    }

    override fun initObserver() {
        super.initObserver()
        // The observer is tied to the view lifecycle, so updates stop once the view is destroyed;
        // each new size rewrites both the value text and the unit text.
        junkModel.junkSizeData.observe(viewLifecycleOwner, Observer<Long> {
            bindingOf(
                this
            ).sizeValueText.text = FileSizeFormatter.formatSize(it)
            bindingOf(
                this
            ).sizeUnitText.text = FileSizeFormatter.formatUnit(it)
        })
    }

    override fun initView() {
        val string: SpannableString = NotificationFactory.highlight(
            StringDecoder.decode(byteArrayOf(), 52),
            arrayOf<String>(),
            Color.parseColor(StringCipher.decode(byteArrayOf(), 142))
        )
        bindingOf(this).tipLayout.tipText.text = string
        (mModel as ScenesViewModel).adLoadEndState.observe(this, AdLoadEndObserver<Boolean>(this))
        bindingOf(this).toolbarLayout.toolbarBackground.setBackgroundResource(android.R.color.transparent)
        bindingOf(this).toolbarLayout.toolbar.apply {
            title = (mModel as ScenesViewModel).currentScene().title
            navigationIcon = null
        }
    }

    override fun onLottieProcess(callback: ResultCallback<*>) {
        bindingOf(this).sizeValueText.visibility = View.VISIBLE
        bindingOf(this).sizeUnitText.visibility = View.VISIBLE
        bindingOf(this).sizeDescView.visibility = View.VISIBLE
        (mModel as ScenesViewModel).playProcessAnimation(bindingOf(this).lottieView, callback)

        // With total 10, the callback finishes the process animation once current reaches 9 or
        // more, and it does so again for any later report at or past that step.
        val scanTask = junkModel.prepareScanTask()
        (mModel as ScenesViewModel).startProgress(scanTask) { total, current, _ ->
            // Ends the process animation once the last step is reached
            if (current >= total - 1) {
                (mModel as ScenesViewModel).finishProcessAnimation(bindingOf(this).lottieView, callback)
            }
        }
    }

    override fun onLottieResult(z: Boolean) {
        resultCallback?.accept(z)
    }

    override fun onLottieEnd(callback: ResultCallback<*>) {
        (mBinding as ItemBindingBase).sizeValueText.visibility = View.GONE
        (mBinding as ItemBindingBase).sizeUnitText.visibility = View.GONE
        (mBinding as ItemBindingBase).sizeDescView.visibility = View.GONE
        // The number and the unit are joined with no separator between them.
        val fina = FileSizeFormatter.formatSize(junkModel.junkSize) +
                FileSizeFormatter.formatUnit(junkModel.junkSize)
        val scene: SceneInfo = (mModel as ScenesViewModel).currentScene()
        // The formatted size goes into the hint only when ScenesManager allows sizes to be shown;
        // otherwise a fixed decoded text is used.
        val hint = if (ScenesManager.getInstance().isShowSize()) {
            val builder = StringBuilder()
            ByteStringDecoderB.appendDecoded(byteArrayOf(), 233, builder, fina)
            ByteStringDecoderB.finishDecoded(byteArrayOf(), 143, builder)
        } else {
            StringDecoder.decode(byteArrayOf(), 75)
        }
        // The hint is stored on the scene before the end animation starts.
        scene.updateHint(hint)
        (mModel as ScenesViewModel).playEndAnimation(bindingOf(this).lottieView, callback)
    }
}
