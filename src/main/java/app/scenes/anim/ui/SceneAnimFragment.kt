/*
 * Drives a Lottie-based scene screen from a ScenesViewModel kept at activity scope. initView sets
 * the status title, watches adLoadEndState through VisibilityObserver and reduces the toolbar to
 * the scene title. The overrides loadAnimation, bindHint and observeProgress each pass the
 * animationView and the caller's loadStatus to a different view-model playback method.
 * loadAnimation also chooses between embedding TaskFragment and showing a text tip, depending on
 * whether the scene has a task item. dispatchResult forwards a result to resultCallback only when
 * one has been set.
 */
package app.scenes.anim.ui

import android.graphics.Color
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.common.ui.text.span.util.NotificationFactory
import app.core.util.FragmentDisplayer
import app.model3.ResultCallback
import app.core.model.callback.TripleCallback
import com.xuandroidaar.xrnctspark.R
import app.core.scenes.databinding.ScenesFragmentScenesAnimBinding
import app.scenes.adloading.ScenesViewModel
import app.scenes.adloading.ScenesViewModelFactory
import app.scene.task.ui.TaskFragment
import app.ui.base.binding.BaseViewModel
import com.vellafen.sceneslib.ui.LottieFragment

class SceneAnimFragment : LottieFragment() {

    companion object {
        private val TAG = oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 88)
    }

    override fun getLayoutId(): Int = R.layout.scenes_fragment_scenes_anim

    /**
     * Scoping to requireActivity lets the model outlive this fragment's view, and every later cast
     * of mModel to ScenesViewModel relies on this factory producing that type.
     */
    override fun getViewModel(): BaseViewModel =
        ViewModelProvider(requireActivity(), ScenesViewModelFactory()).get(ScenesViewModel::class.java)

    override fun initData() {
        super.initData()
    }

    override fun initView() {
        val tag = NotificationFactory.build(
            oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 23),
            emptyArray<String>(),
            Color.parseColor(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 221))
        )
        bindingOf().statusInclude.titleText.text = tag
        (mModel as ScenesViewModel).adLoadEndState.observe(viewLifecycleOwner, VisibilityObserver<Boolean>(this))
        bindingOf().toolbarInclude.toolbarLayout.setBackgroundResource(android.R.color.transparent)
        bindingOf().toolbarInclude.toolbar.apply {
            title = (mModel as ScenesViewModel).sceneData.title
            // Clearing the icon removes the navigation button, leaving only the scene title on a
            // transparent bar.
            navigationIcon = null
        }
    }

    var resultCallback: ResultCallback<Boolean>? = null

    override fun loadAnimation(loadStatus: ResultCallback<Boolean>) {
        (mModel as ScenesViewModel).let { model ->
            if (model.sceneItem.taskItem != null) {
                // With a task item, the tip is hidden and TaskFragment is placed into task_layout
                // through the child fragment manager with an empty tag. Otherwise the tip is built
                // from the scene title followed by a fixed character.
                bindingOf().tipView.visibility = View.GONE
                bindingOf().contentView.visibility = View.VISIBLE
                FragmentDisplayer.instance.showFragment(childFragmentManager, TaskFragment(), R.id.task_layout, "")
            } else {
                bindingOf().tipView.visibility = View.VISIBLE
                bindingOf().contentView.visibility = View.GONE
                val tipText = bindingOf().tipView
                tipText.text = ooOO000o.ooO00Ooo.ooOO000o.oOO0o0O.oOO0o0O.oo00ooO0(byteArrayOf(), 250, tipText)
                    .append(model.sceneData.title).append('\u4E2D').toString()
            }
            // Playback starts in both branches, after the views have been switched.
            model.setAnimationAndPlay(bindingOf().animationView, loadStatus)
        }
    }

    override fun bindHint(loadStatus: ResultCallback<Boolean>) {
        val tipText = bindingOf().tipView
        tipText.text = ooOO000o.ooO00Ooo.ooOO000o.oOO0o0O.oOO0o0O.oOo00O(byteArrayOf(), 156, tipText)
            .append((mModel as ScenesViewModel).sceneData.title)
            .append(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 190)).toString()
        (mModel as ScenesViewModel).playSceneAnimation(bindingOf().animationView, loadStatus)
    }

    override fun observeProgress(loadStatus: ResultCallback<Boolean>) {
        (mModel as ScenesViewModel).apply {
            // The loop animation starts before the tasks run, so it plays while progress is
            // reported.
            playLoopAnimation(bindingOf().animationView, loadStatus)
            // For example, with totalTaskCount 3 the closing animation fires at completedTaskCount
            // 2 and again on any later report. With a total of 0 or 1, the first report already
            // meets the condition.
            runTask(sceneItem.taskItem, object : TripleCallback<Int, Int, Boolean?> {
                override fun invoke(
                    totalTaskCount: Int,
                    completedTaskCount: Int,
                    finishSceneTaskList: Boolean?
                ) {
                    // Play the closing animation once the last task has been reached
                    if (completedTaskCount >= totalTaskCount - 1) {
                        (mModel as ScenesViewModel).playAnimationOnce(bindingOf().animationView, loadStatus)
                    }
                }
            })
        }
    }

    override fun dispatchResult(result: Boolean) {
        // When resultCallback is null the result is dropped; the loadStatus callbacks given to
        // playback are separate from it.
        resultCallback?.accept(result)
    }

    fun bindingOf() = mBinding as ScenesFragmentScenesAnimBinding

}
