/*
 * Runs a countdown screen on top of a Lottie animation, using two view models scoped to the
 * activity: the shared ScenesViewModel (mModel) handles scene data, animations and task runs, and
 * CoolDownViewModel supplies countdown progress and task data. initView fills the tips text and
 * toolbar and watches adLoadEndState, and initObserver copies progress into the countdown text.
 * startCoolDown shows the countdown, embeds a TaskFragment and starts the animation, and
 * stopCoolDown hides the countdown and plays the scene animation. observeAndPlay loops the
 * animation while tasks run, then plays a one-shot animation after the last task is reported.
 */
package app.envelopetest.observers

import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.common.ui.text.span.util.NotificationFactory
import app.ui.base.binding.BaseViewModel
import app.core.model.callback.AppInfoList
import app.core.model.callback.RunTaskCallback
import com.xuandroidaar.xrnctspark.R
import app.core.scenes.databinding.SceneState
import app.scenes.adloading.ScenesViewModel
import app.scenes.adloading.ScenesViewModelFactory
import app.scene.task.ui.TaskFragment
import app.core.util.FragmentDisplayer
import app.strings.decode.cipher.bytes.KeyedStringDecoder
import com.airbnb.lottie.LottieAnimationView
import com.vellafen.sceneslib.ui.LottieFragment
import support.codec.ByteStringDecoder

class CoolDownFragment constructor() : LottieFragment() {
   /**
    * Receives the value passed to notifyCallback; while it is null, results are dropped.
    */
   var resultConsumer: AppInfoList<Boolean>? = null

   /**
    * Alias that reads and writes the same resultConsumer field.
    */
   var finishCallback: AppInfoList<Boolean>?
      get() = resultConsumer
      set(value) {
         resultConsumer = value
      }
   /**
    * Created on first access, so requireActivity runs only after the fragment is attached; the
    * activity scope shares one instance across fragments of that activity.
    */
   private val viewModelLazy: Lazy<CoolDownViewModel> = lazy {
      ViewModelProvider(
         requireActivity(),
         ViewModelFactory()
      ).get(CoolDownViewModel::class.java)
   }

   val countdownViewModel: CoolDownViewModel
      get() = viewModelLazy.value

   /**
    * Requires mBinding to be a SceneState, or the cast throws.
    */
   override val binding: SceneState
      get() = mBinding as SceneState

   public override fun notifyCallback(value: Boolean) {
      resultConsumer?.accept(value)
   }

   public override fun initView() {
      val tips = NotificationFactory.highlight(
         ByteStringDecoder.decode(byteArrayOf(), 188),
         arrayOf<String>(),
         Color.parseColor(KeyedStringDecoder.decode(byteArrayOf(), 114))
      )
      bindingOf(this).tipsLayout.tipsText.setText(tips)
      (this.mModel as ScenesViewModel).adLoadEndState.observe(
         this, ViewVisibilityObserver(this)
      )
      bindingOf(this).toolbarLayout.toolbarContainer.setBackgroundResource(android.R.color.transparent)
      val toolbar: Toolbar = bindingOf(
         this
      ).toolbarLayout.toolbar
      toolbar.setTitle((mModel as ScenesViewModel).getSceneData().title)
      toolbar.setNavigationIcon(null)
   }

   public override fun getViewModel(): BaseViewModel {
      // Scoped to the activity, so any other requester in the same activity gets this same
      // ScenesViewModel.
      return ViewModelProvider(requireActivity(), ScenesViewModelFactory())
         .get(ScenesViewModel::class.java)
   }

   public override fun getLayoutId(): Int {
      return R.layout.scenes_fragment_cool_down
   }

   public override fun initData() {
      super.initData()
   }

   public override fun initObserver() {
      super.initObserver()
      countdownViewModel.progress
         .observe(viewLifecycleOwner, object : Observer<Int?> {
            // A null progress value is shown as the text "null", because toString on a null Int?
            // returns that.
            public override fun onChanged(antivirusCount: Int?) {
               bindingOf(
                  this@CoolDownFragment
               ).countdownText.setText(antivirusCount.toString())
            }
         })
   }

   public override fun startCoolDown(callback: AppInfoList<*>) {
      val countdownTips: SceneState = bindingOf(this)
      countdownTips.countdownText.setVisibility(View.VISIBLE)
      countdownViewModel.getTaskData()
      FragmentDisplayer
         .showFragment(childFragmentManager, TaskFragment(), R.id.task_layout, "")
      val lottieView: LottieAnimationView = bindingOf(this).lottieView
      (mModel as ScenesViewModel).setAnimationAndPlay(lottieView, callback)
   }

   public override fun stopCoolDown(callback: AppInfoList<*>) {
      val binding: SceneState = bindingOf(this)
      binding.countdownText.setVisibility(View.GONE)
      val lottieView: LottieAnimationView = bindingOf(this).lottieView
      (mModel as ScenesViewModel).playSceneAnimation(lottieView, callback)
   }

   public override fun observeAndPlay(callback: AppInfoList<*>) {
      val leveAnimation: LottieAnimationView = bindingOf(this).lottieView
      (mModel as ScenesViewModel).playLoopAnimation(leveAnimation, callback)
      val scenesViewModel = mModel as ScenesViewModel
      val taskCallback: RunTaskCallback = object : RunTaskCallback {
         override fun invoke(total: Any?, current: Any?, finished: Any?): Unit {
            // total and current must be Int; any other type throws ClassCastException here.
            val count: Int = total as Int
            val index: Int = current as Int
            // Once the last task is reached, play the closing animation
            if (index >= count - 1) {
               val lottieView: LottieAnimationView = bindingOf(
                  this@CoolDownFragment
               ).lottieView
               (mModel as ScenesViewModel).playAnimationOnce(lottieView, callback)
            }

         }
      }
      // Tasks come from CoolDownViewModel, but ScenesViewModel runs them and reports progress to
      // taskCallback.
      scenesViewModel.runTask(countdownViewModel.getTaskData(), taskCallback)
   }

   companion object {
      private fun bindingOf(fragment: CoolDownFragment): SceneState {
         return fragment.mBinding as SceneState
      }
   }
}
