/*
 * Hosts a two-step flow that a StepRunner runs on the lifecycle scope. The first step shows the
 * guide and waits until the view model's transition or loading LiveData resumes it. The second
 * step adds ScenesFragment to the container. The steps hand control back through Continuation
 * objects, which AdLoadingObserver, AdLoadingLambda or AdLoadingResultConsumer resume. Whether the
 * runner completes or is stopped, allStepsDone becomes true.
 */
package app.scenes

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import ads.lifecycle.dispatch.PageCacheViewModel
import app.flow.ui.popup.AdFlowParams
import app.module.registry.ModuleRegistry
import app.ui.base.binding.BaseBindingActivity
import com.app.common.utils.FragmentUtils
import com.xuandroidaar.xrnctspark.R
import com.app.scenes.databinding.ScenesActivityScenesContainerBinding
import app.net.probe.ProbeLog
import com.app.scenes.model.ScenesArgs
import app.scenes.adloading.AdLoadingLambda
import app.scenes.adloading.AdLoadingObserver
import app.scenes.adloading.AdLoadingResultConsumer
import app.scenes.adloading.ScenesViewModel
import app.scenes.adloading.ScenesViewModelFactory
import app.scenes.adloading.ZenroRexFragmentRef
import com.app.scenes.ui.main.fragment.ScenesFragment
import com.common.lib.app.base.dialog.LoadingDialog
import com.common.lib.app.base.helper.StepRunner
import com.common.step.ext.addStep
import kotlin.coroutines.Continuation
import kotlinx.coroutines.launch

/**
 * Runs the guide step, then hosts the scenes fragment.
 * Back presses are ignored.
 */
class ScenesActivity : BaseBindingActivity<ScenesActivityScenesContainerBinding, ScenesViewModel>() {
    /**
     * Assigned in observeLoadingState before the observer is registered, so the observer can
     * remove itself; reading it before that call throws UninitializedPropertyAccessException.
     */
    lateinit var loadingObserver: Observer<Boolean>

    // The guide's ad: its observer of the view model's pending transition, and the step result it holds back.
    var loadingState: Observer<Any?>? = null
    var hasPendingResult = false
    var pendingResult: Any? = null
    /**
     * Held as the Lazy itself rather than as a delegate, so the main-thread Handler is built on
     * the first value read and isInitialized() can be checked beforehand.
     */
    val uiRunnerLazy = lazy { Handler(Looper.getMainLooper()) }
    private val loadingDialog by lazy { LoadingDialog(this) }
    private var isFirstLaunch = true

    /**
     * Companion object for creating Intent to launch this activity
     */
    companion object {
        /**
         * Runs once, when the companion is first initialized, before any of its functions take
         * effect.
         */
        init {
            oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 91)
            ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 145)
        }

        fun viewModelOf(activity: ScenesActivity): ScenesViewModel = activity.viewModel

        /**
         * Forwards to the private observeLoadingState; the !! throws NullPointerException when
         * continuation is null.
         */
        fun observeSteps(activity: ScenesActivity, continuation: Continuation<Any?>?) =
            activity.observeLoadingState(continuation!!)

        fun startActivity(context: Context, args: ScenesArgs) {
            val intent = Intent(context, ScenesActivity::class.java).apply {
                putExtra(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 219), args)
                // A non-Activity context has no task to start into, so FLAG_ACTIVITY_NEW_TASK is
                // needed; the assignment replaces any flags already on the intent rather than
                // adding to them.
                if (context !is Activity) {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
            }
            context.startActivity(intent)
        }
    }

    override fun getContainerLayoutId(): Int = R.layout.scenes_activity_scenes_container

    /**
     * Stored in this activity's ViewModelStore, so the same ScenesViewModel outlives configuration
     * changes.
     */
    override fun createViewModel(): ScenesViewModel =
        ViewModelProvider(viewModelStore, ScenesViewModelFactory()).get(ScenesViewModel::class.java)

    override fun initView(savedInstanceState: Bundle?) {
        // Null when the extra is missing; setArgs receives it unchanged, and the module lookup
        // then uses -1.
        val args: ScenesArgs? = intent.getParcelableExtra(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 228))
        viewModel.setArgs(args)
        // The scenes page shows the popup card the args name.
        ModuleRegistry.getModules().getModule(args?.type ?: -1)?.let { card ->
            ViewModelProvider(this)[PageCacheViewModel::class.java].apply { config = AdFlowParams(card.module.id, true); database = card }
        }

        val scope = lifecycleScope
        val runner = StepRunner(null)
        // Both end callbacks of the runner mark all steps as done
        val onStepsEnded = Runnable {
            ProbeLog.d(
                oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 14),
                ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 59),
            )
            viewModel.allStepsDone.value = true
        }
        runner.onCompleted = onStepsEnded
        runner.onStopped = onStepsEnded

        // Step 1: Show the guide, then wait for loading to finish
        addStep(this, runner) { continuation ->
            ProbeLog.i(
                ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 207),
                oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 242),
            )
            val step = ZenroRexFragmentRef(this@ScenesActivity)
            // Wraps the step's continuation; it.map { } turns any success value into Unit and
            // passes a failure through as it is.
            val resume = Continuation<Any?>(continuation.context) { continuation.resumeWith(it.map { }) }
            // Reset before observing, because LiveData hands a new observer its current value and
            // a true left from an earlier run would fire at once.
            viewModel.transitionPending.value = false
            loadingState = AdLoadingObserver<Any?>(this@ScenesActivity, resume).also {
                viewModel.transitionPending.observe(this@ScenesActivity, it)
            }

            val guideHelper = viewModel.guideHelper
            val container = binding.guideContainer
            guideHelper.show(this@ScenesActivity, container) {
                // Runs when show calls back, and reaches the AdLoadingObserver registered above.
                viewModel.transitionPending.value = true
            }

            // While the guide is still showing, loading is observed once it is dismissed
            if (viewModel.guideHelper.isShowing()) {
                // Replaces any earlier onDismiss handler; on dismissal the step continues through
                // AdLoadingLambda with true.
                viewModel.guideHelper.onDismiss = {
                    AdLoadingLambda(step, resume).invoke(true)
                }
            } else {
                // The guide is already gone, so loading is watched right away.
                observeLoadingState(resume)
            }
        }

        // Step 2: Show the scenes fragment
        addStep(this, runner) {
            ProbeLog.d(
                oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 153),
                oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 235),
            )
            ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 248)
            val fragment = ScenesFragment()
            // Added with an empty tag into container_layout.
            FragmentUtils.addFragment(supportFragmentManager, fragment, R.id.container_layout, "")
        }

        // Inside a lifecycleScope coroutine, the runner is cancelled when the activity is
        // destroyed.
        scope.launch {
            runner.run()
        }
    }

    private fun observeLoadingState(continuation: Continuation<Any?>) {
        // Loading starts before the observer attaches; if loading is already false, the replayed
        // value consumes the result immediately.
        viewModel.startLoading()
        val observer = Observer<Boolean> { loading ->
            if (loading == false) {
                // Removed first, so later loading changes cannot hand the result to the
                // continuation a second time.
                viewModel.loading.removeObserver(loadingObserver)
                // The current adLoadEndState, which may be null, goes to the consumer with the
                // step's continuation.
                AdLoadingResultConsumer<Any?>(ZenroRexFragmentRef(this), continuation).accept(viewModel.adLoadEndState.value)
            }
        }
        loadingObserver = observer
        viewModel.loading.observe(this, observer)
    }

    override fun configureWindow() {
        window.apply {
            // For Edge-To-Edge window background
            statusBarColor = Color.TRANSPARENT
            // Expects an Edge-To-Edge window
            decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                )
            // Utilize support for "Short Edges" cutout mode
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val params = attributes
                params.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                // Assigning attributes back is what applies the cutout mode to the window.
                attributes = params
            }
        }

        onBackPressedDispatcher.addCallback(BackPressedCallback())
    }

    /**
     * Built enabled, so the dispatcher gives every back press to this callback and the default
     * finish never runs.
     */
    inner class BackPressedCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Intentionally ignore back presses
        }
    }
}
