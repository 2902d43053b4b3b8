/*
 * Runs a network speed test screen: it starts the network state monitor, shows the connection
 * name, and drives a Lottie animation from measured byte counts. loadScenes builds three named
 * actions into an ItemGroup, marks the fragment-scoped NetworkTestViewModel as running and hands
 * the group to the activity-scoped ScenesViewModel. Step callbacks report progress, and the last
 * step plays the closing animation and reports success. updateSummary later turns the stored byte
 * count into the scene's label and hint before notifying resultCallback.
 */
package app.scenes.networktest

import android.graphics.Color
import android.text.SpannableString
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.common.core.utils.text.format.FileSizeFormatter
import app.common.core.utils.text.format.NotificationFactory
import app.cache.debug.EventBroadcaster
import app.guard.strings.codec.impl.SceneByteStringDecoder
import app.model.base.KeyedValue
import app.ui.base.binding.BaseViewModel
import app.ui.common.ToastUtil
import app.model3.ResultCallback
import app.scenes.common.callback.TaskCallback3
import app.core.util.FragmentDisplayer
import com.xuandroidaar.xrnctspark.R
import app.scenes.lib.databinding.NetworkTestBinding
import app.net.probe.ProbeLog
import app.network.receiver.NetworkStateManager
import app.model2.ItemGroup
import app.model2.NamedAction
import app.scenes.adloading.ScenesViewModel
import app.scenes.adloading.ScenesViewModelFactory
import app.scene.task.ui.TaskFragment
import com.vellafen.sceneslib.ui.LottieFragment
import support.strings.ByteStringDecoder

class NetworkTestFragment : LottieFragment() {

    companion object {
        init {
            ByteStringDecoder.decode(byteArrayOf(), 22)
        }
    }

    /**
     * Optional listener told the success flag once updateSummary has written the scene summary.
     */
    var resultCallback: ResultCallback<Boolean>? = null
    /**
     * Scoped to this fragment rather than the activity, so its taskData, running flag and delay
     * values are dropped with the fragment, unlike the shared ScenesViewModel returned by
     * getViewModel.
     */
    private val viewModelLazy = lazy { ViewModelProvider(this, NetworkTestViewModelFactory()).get(NetworkTestViewModel::class.java) }

    override fun startAnimation(finishListener : ResultCallback<Boolean>){
        (mModel as ScenesViewModel).playStartAnimation((mBinding as NetworkTestBinding).animationView, finishListener)
    }
    override fun getLayoutId(): Int = R.layout.scenes_fragment_network_test

    override fun getViewModel(): BaseViewModel =
        ViewModelProvider(
            requireActivity(),
            ScenesViewModelFactory()
        ).get(
            ScenesViewModel::class.java
        )

    override fun initData() {
        super.initData()
        // Starts the shared monitor so the connectInfo LiveData observed in initObserver receives
        // values; a null connection shows an empty name.
        NetworkStateManager.getInstance().start()
    }

    override fun initObserver() {
        super.initObserver()
        NetworkStateManager.getInstance().connectInfo.observe(viewLifecycleOwner) { connectInfo ->
            (mBinding as NetworkTestBinding).networkNameText.text = connectInfo?.name ?: ""
        }

        requireViewModel().taskData.observe(viewLifecycleOwner) { data: KeyedValue<*>? ->
            if (data == null) return@observe
            // Id 0 carries a byte count as a nullable Long, which is treated as 0 when missing;
            // any other id only shows a toast.
            if (data.id == 0) {
                val size: Long = (data.value as Long?) ?: 0L
                val value: String = FileSizeFormatter.formatValue(size)
                val unit: String = FileSizeFormatter.formatUnit(size)

                (mBinding as NetworkTestBinding).speedText.text = value + unit + ByteStringDecoder.decode(byteArrayOf(), 154)
                (mBinding as NetworkTestBinding).statusText.text = ByteStringDecoder.decode(byteArrayOf(), 89)
                // Speeds up to 25 MB/s map onto animation frames 33..52 of 69
                val progressRate = if (size > 25 * 1024 * 1024) 1.0f else (size * 1f / (25 * 1024 * 1024))
                // For example, 12.5 MB gives a rate of 0.5 and a frame of 19 × 0.5 + 33 = 42.5.
                // Anything above 25 MB is clamped to frame 52.
                val progress = 19 * progressRate + 33
                // Lottie progress is a 0..1 fraction of the frame range set in loadScenes, so 42.5
                // / 69 ≈ 0.616.
                val progressFraction = progress / 69
                ProbeLog.debug(
                    SceneByteStringDecoder.decode(byteArrayOf(), 159),
                    SceneByteStringDecoder.decode(byteArrayOf(), 79) + progress + SceneByteStringDecoder.decode(byteArrayOf(), 187) + progressFraction
                )
                (mBinding as NetworkTestBinding).animationView.setProgress(progressFraction)

            } else {
                ToastUtil.showToast(ByteStringDecoder.decode(byteArrayOf(), 32))
            }
        }
    }

    override fun initView() {
        val spannable: SpannableString = NotificationFactory.buildSpannable(
            ByteStringDecoder.decode(byteArrayOf(), 167), arrayOf<String>(),
            Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 156))
        )
        (mBinding as NetworkTestBinding).statusText.text = SceneByteStringDecoder.decode(byteArrayOf(), 199)
        (mBinding as NetworkTestBinding).tipLayout.tipText.text = spannable

        (mModel as ScenesViewModel).adLoadEndState.observe(this, DoneObserver(this))
        // The toolbar shows only the scene title, with no back icon and a transparent background.
        val toolbar: Toolbar = (mBinding as NetworkTestBinding).toolbarLayout.toolbar
        (mBinding as NetworkTestBinding).toolbarLayout.toolbarBackground.setBackgroundResource(android.R.color.transparent)
        toolbar.title = (mModel as ScenesViewModel).getSceneData().title
        toolbar.navigationIcon = null
    }

    override fun loadScenes(finishListener: ResultCallback<Boolean>) {
        val animationView = (mBinding as NetworkTestBinding).animationView
        // Stops any running animation before narrowing the frame range to 0..69, so the fractions
        // computed in initObserver land on the intended frames.
        animationView.cancelAnimation()
        animationView.setMinAndMaxFrame(0, 69)


        // Captured now so the load action observes with the view lifecycle that was current when
        // the task began.
        val lifecycleOwner: LifecycleOwner = viewLifecycleOwner
        // Resets the speed progress to zero so a repeated run starts from the beginning.
        requireViewModel().speedProgress.setValue(0.0f)
        val actionStartData = NamedAction(SceneByteStringDecoder.decode(byteArrayOf(), 7)) { requireViewModel().getTaskData() }
        val actionLoadData = NamedAction(SceneByteStringDecoder.decode(byteArrayOf(), 142)) { TaskDataLoadLambda(requireViewModel(), lifecycleOwner) }
        val actionResetProgress = NamedAction(SceneByteStringDecoder.decode(byteArrayOf(), 20)) { ProgressResetLambda(requireViewModel()) }

        // The actions are added in order: fetch task data, observe it, then reset progress.
        val actions: MutableList<NamedAction> = ArrayList()
        actions.add(actionStartData)
        actions.add(actionLoadData)
        actions.add(actionResetProgress)

        val itemGroup = ItemGroup(ByteStringDecoder.decode(byteArrayOf(), 27), "", actions)

        EventBroadcaster.dispatch(ByteStringDecoder.decode(byteArrayOf(), 250))

        // Set before the task starts so that onDestroyView can tell that the view was torn down
        // while the test was still running.
        requireViewModel().running = true
        (mBinding as NetworkTestBinding).taskContainer.visibility = View.VISIBLE

        // Puts a TaskFragment into the task_layout container, which becomes visible on the
        // previous line.
        FragmentDisplayer.showFragment(childFragmentManager, TaskFragment(), R.id.task_layout, "")

        (mModel as ScenesViewModel).runTask(itemGroup, object : TaskCallback3 {
            override fun onStep(total: Any, progress: Any, isDone: Any) {
                // The callback passes untyped values; these casts throw if the runner sends
                // anything other than Int and Boolean.
                val totalCount = total as Int
                val progressCount = progress as Int
                val done = isDone as Boolean
                ProbeLog.debug(
                    ByteStringDecoder.decode(byteArrayOf(), 216),
                    ByteStringDecoder.decode(byteArrayOf(), 106) + totalCount + ByteStringDecoder.decode(byteArrayOf(), 224) + progressCount + SceneByteStringDecoder.decode(byteArrayOf(), 121) + done
                )
                // Completion is detected one step early: with a total of 3, this branch runs when
                // progress reaches 2.
                if (progressCount >= totalCount - 1) {
                    (mModel as ScenesViewModel).playAnimationOnce((mBinding as NetworkTestBinding).animationView, finishListener)
                    // Cleared before the listener runs, so a later onDestroyView does not send the
                    // interrupted-run event.
                    requireViewModel().running = false
                    finishListener.accept(true)
                }
            }
        })
    }

    override fun onDestroyView() {
        // Must read the flag before super.onDestroyView, while the fragment-scoped view model is
        // still reachable.
        if (requireViewModel().running) {
            EventBroadcaster.dispatch(SceneByteStringDecoder.decode(byteArrayOf(), 205))
        }
        super.onDestroyView()
    }

    override fun updateSummary(success: Boolean) {
        // Falls back to 0 when no task data arrived or its value is null.
        val size = (requireViewModel().taskData.value?.value) as Long? ?: 0L
        val value: String = FileSizeFormatter.formatValue(size)
        val unit: String = FileSizeFormatter.formatUnit(size)
        (mModel as ScenesViewModel).getSceneData().label = value + unit + ByteStringDecoder.decode(byteArrayOf(), 184)
        (mModel as ScenesViewModel).getSceneData().setHint(ByteStringDecoder.decode(byteArrayOf(), 196) + (if (size < 50 * 1024) SceneByteStringDecoder.decode(byteArrayOf(), 197) else if (size < 300 * 1024) ByteStringDecoder.decode(byteArrayOf(), 33) else if (size < 1 * 1024 * 1024) SceneByteStringDecoder.decode(byteArrayOf(), 221) else if (size < 10 * 1024 * 1024) ByteStringDecoder.decode(byteArrayOf(), 91) else SceneByteStringDecoder.decode(byteArrayOf(), 2)) + ByteStringDecoder.decode(byteArrayOf(), 253))

        (mModel as ScenesViewModel).getSceneData().label = size.toString()
        (mModel as ScenesViewModel).getSceneData().setHint("${requireViewModel().netDelay.value}")

        resultCallback?.accept(success)
    }

    override fun onTaskDone(finishListener : ResultCallback<Boolean>){
        // Reports success at once, with no animation played.
        finishListener.accept(true)
    }
    /**
     * Creates the fragment-scoped view model on first use; calling it from the LiveData lambdas
     * and onDestroyView always returns the same instance.
     */
    fun requireViewModel() = viewModelLazy.value

    /**
     * Throws ClassCastException if the inflated binding is not a NetworkTestBinding.
     */
    fun bindingOf() = mBinding as NetworkTestBinding
}
