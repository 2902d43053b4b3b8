/*
 * Shows a full-screen scene for the MediaItem passed in the launching intent and drives it through
 * a StepRunner. The first step shows the scene item's permission dialog and starts ad loading. The
 * second step shows a confirm dialog. Each step hands its call handle, wrapped in a listener, to
 * the dialog. Whether the runner completes or aborts, the view model's finishEvent is set to true.
 */
package app.scene.envelope

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.common.core.app.base.helper.StepRunner
import com.common.lib.ktx.coroutine.step.addStep
import com.common.security.text.codec.SceneStringDecoder
import app.ui.base.binding.BaseBindingActivity
import com.xuandroidaar.xrnctspark.R
import com.feature.scenes.databinding.ScenesActivityEnvelopeTestBinding
import app.scenes.adloading.ScenesViewModel
import app.scenes.adloading.ScenesViewModelFactory
import app.model3.ResultCallback
import app.envelopetest.listeners.ResumeWithConsumer
import app.net.probe.ProbeLog
import app.model2.MediaItem
import kotlinx.coroutines.launch
import oo00oOOo.O00ooooO.oOO0o0O

class EnvelopeTestActivity : BaseBindingActivity<ScenesActivityEnvelopeTestBinding, ScenesViewModel>() {

    companion object {
        init {
            // Decoded once when the class loads; the results are not used.
            oOO0o0O.o0OOooO0(byteArrayOf(), 24)
            oOO0o0O.o0OOooO0(byteArrayOf(), 216)
        }
    }

    override fun createViewModel(): ScenesViewModel {
        return ViewModelProvider(this, ScenesViewModelFactory()).get(
            ScenesViewModel::class.java
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.scenes_activity_envelope_test
    }

    override fun setupWindow() {
        // The transparent status bar together with LAYOUT_FULLSCREEN and LAYOUT_STABLE lets
        // content draw behind the status bar, with stable insets.
        window.statusBarColor = Color.TRANSPARENT
        val option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.decorView.systemUiVisibility = option
        // layoutInDisplayCutoutMode exists only from API 28, so older devices keep the default
        // layout around a cutout.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            val attr = window.attributes
            attr.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            // The attributes object is assigned back because the change to the copy takes effect
            // only once it is set on the window.
            window.attributes = attr
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        // The extra may be missing, in which case null is passed to setScene unchanged.
        val mediaItem = intent.getParcelableExtra<MediaItem>(oOO0o0O.o0OOooO0(byteArrayOf(), 158))
        viewModel.setScene( mediaItem)

        // 2、监听任务执行
        val runner = StepRunner(null)
        // A single Runnable serves as both the abort and the complete handler, so finishEvent is
        // raised on either outcome.
        val onFinish = Runnable {
            ProbeLog.debug(SceneStringDecoder.decode(byteArrayOf(), 242), oOO0o0O.o0OOooO0(byteArrayOf(), 45))
            viewModel.finishEvent.setValue(true)
        }
        runner.onAbort = onFinish
        runner.onComplete = onFinish

        // 3、任务准备
        addStep(this, runner) { call ->
            ProbeLog.debug(SceneStringDecoder.decode(byteArrayOf(), 109), oOO0o0O.o0OOooO0(byteArrayOf(), 94))
            viewModel.getSceneItem().showPermissionDialog(this@EnvelopeTestActivity, (binding as ScenesActivityEnvelopeTestBinding).container, ResumeWithConsumer(call))
            // Ad loading begins right after the dialog is shown, without waiting for the user's
            // answer.
            viewModel.loadAd()
        }
        addStep(this, runner) { call ->
            ProbeLog.debug(oOO0o0O.o0OOooO0(byteArrayOf(), 32), oOO0o0O.o0OOooO0(byteArrayOf(), 158))
            viewModel.showConfirmDialog(supportFragmentManager, ResultCallback(call))
        }
        // 4、开始执行任务
        lifecycleScope.launch {
            runner.start()
        }

    }

}
