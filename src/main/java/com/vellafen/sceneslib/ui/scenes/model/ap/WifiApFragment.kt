/*
 * Runs a hotspot-sharing scene screen that plays a Lottie animation while it checks for the
 * write-settings permission, fills a three-item list and finishes with a suspend check. onAttach
 * decides whether permission is needed and stores the result in the shared WifiApViewModel
 * (activeLocal, settingsOpener) and in wifiApHelper. runningAnim later chains its steps on a
 * StepRunner, and the first two steps read that state. onAttach must therefore run before
 * runningAnim, which the fragment lifecycle ensures before any animation plays.
 */
package com.vellafen.sceneslib.ui.scenes.model.ap

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.SpannableString

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.app.common.ui.fragment.ext.addStep
import com.app.common.ui.fragment.ext.toast
import com.dn.vi.app.base.adapter.BaseMultiTypeAdapter
import app.ui.base.binding.BaseActivity
import app.base.di.baseAppComponent
import baselib.mvvm.livedata.DataState as ResultData
import com.dn.vi.app.base.helper.StepRunner
import androidx.recyclerview.widget.DefaultItemAnimator
import com.dn.vi.app.util.text.SpanUtils
import com.vellafen.baselib.callback.ResultConsumer
import com.xuandroidaar.xrnctspark.R
import com.vellafen.sceneslib.databinding.WifiApBinding
import app.model2.TypedItem
import com.vellafen.sceneslib.ui.lottie.LottieFragment
import com.vellafen.sceneslib.ui.binder.TypedItemProxy
import app.scenes.adloading.ScenesViewModel
import app.scenes.adloading.ScenesViewModelFactory
import app.scenes.wifiap.ConfirmDialogFragment
import app.scenes.wifiap.MinusOneChecker as ConfirmFilter
import app.scenes.wifiap.NetworkTestResultHandler as SettingsResultCallback
import app.scenes.wifiap.WifiApStateObserver as ItemsObserver
import app.scenes.wifiap.WifiApSuspendCheck
import app.scenes.wifiap.WifiApViewModel
import app.scenes.wifiap.WifiApVisibilityObserver as ItemObserver
import app.scenes.wifiap.WriteSettingsObserver
import com.util.text.codec.internal.StringDecoder

import io.reactivex.rxjava3.kotlin.subscribeBy

import kotlin.coroutines.resume

import kotlinx.coroutines.launch

import oo00oOOo.O00ooooO.oOO0o0O

class WifiApFragment : LottieFragment<WifiApBinding, ScenesViewModel>() {
    companion object {
        init {
            oOO0o0O.o0OOooO0(byteArrayOf(), 141)
        }

        /**
         * Exposes the activity-scoped WifiApViewModel to outside helpers; touching it creates the
         * instance on first use.
         */
        fun viewModelOf(fragment: WifiApFragment): WifiApViewModel = fragment.viewModelLazy.value

        fun bindingOf(fragment: WifiApFragment): WifiApBinding = fragment.mBinding
    }

    override fun getLayoutId(): Int = R.layout.scenes_layout_ap_share

    /**
     * Receives the outcome passed to notifyResult; while null, results are dropped.
     */
    var resultCallback: ResultConsumer<Boolean>? = null
    override fun getViewModel(): ScenesViewModel =
        ViewModelProvider(requireActivity(), ScenesViewModelFactory()).get(ScenesViewModel::class.java)

    /**
     * Holds the settings opener only when write permission is still missing and null otherwise, so
     * the first running step tests this field alone to decide whether to ask.
     */
    private var wifiApHelper: Any? = null

    /**
     * Scoped to the activity, not the fragment, so the observers and helpers that receive this
     * fragment share the same instance and its LiveData.
     */
    private val viewModelLazy: Lazy<WifiApViewModel> = lazy {
        ViewModelProvider(this@WifiApFragment.requireActivity()).get(WifiApViewModel::class.java)
    }

    val adapterOf get() = adapterLazy

    /**
     * Built lazily and attached to the list only in the third running step; it renders every
     * TypedItem through TypedItemProxy.
     */
    private val adapterLazy =
        lazy {
            BaseMultiTypeAdapter().apply {
                register(TypedItem::class, TypedItemProxy())
            }
        }


    override fun initData() {
        super.initData()
    }

    override fun initView() {
        val spannable: SpannableString =
            SpanUtils.highlight(
                StringDecoder.decode(byteArrayOf(), 239),
                arrayOf(),
                Color.parseColor(StringDecoder.decode(byteArrayOf(), 3))
            )
        mBinding.summaryLayout.summaryText.text = spannable
        // Scene status changes are handed to a visibility observer that holds a reference back to
        // this fragment.
        mModel.sceneStatus
            .observe(this, ItemObserver(this))
        mBinding.toolbar.title =
            mModel.getSceneInfo().title
        // The toolbar's back arrow works only when the host is a BaseActivity; otherwise the cast
        // yields null and the tap does nothing.
        mBinding.toolbar.setNavigationOnClickListener {
            (this@WifiApFragment.activity as? BaseActivity)?.back()
        }
    }


    /**
     * Runs during attach, so registerForActivityResult is called before the fragment is created,
     * as the Activity Result API requires.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val viewModel = viewModelLazy.value
        viewModel.apply {
            // Starts activeLocal in a not-yet-granted state before any check, so observers never
            // see a stale grant.
            activeLocal.setValue(ResultData.Initial(false))
            // Below Android M no runtime check exists, so the else branch marks permission as
            // granted at once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val application = baseAppComponent.application()
                val instanceApplication = Settings
                    .System
                    .canWrite(application)
                wifiApHelper = if (!instanceApplication) {
                    // The launcher's result goes to the settings callback built with the view
                    // model, which is expected to update activeLocal once the user returns.
                    val launcher = registerForActivityResult(
                        androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
                        SettingsResultCallback(this)
                    )
                    // The same opener is stored both here and in the view model's settingsOpener,
                    // which the second running step invokes.
                    AppSettingsOpener(application, launcher).also {
                        settingsOpener = it
                    }
                } else {
                    activeLocal.setValue(ResultData.Success(true))
                    null
                }
            } else {
                activeLocal.setValue(ResultData.Success(true))
                wifiApHelper = null
            }
        }
    }

    /**
     * Passes the scene outcome to resultCallback, if any.
     */
    override fun notifyResult(success: Boolean) {
        resultCallback?.accept(success)
    }


    override fun playAnimation(callback: ResultConsumer<Boolean>) {
        mModel.setAnimationAndPlay(mBinding.animationView, callback)
    }

    /**
     * Starts the running animation, then queues four steps on a StepRunner and starts the runner
     * in the fragment's coroutine scope.
     */
    override fun runningAnim(callback: ResultConsumer<Boolean>) {
        mModel.playRunningAnim(mBinding.animationView, callback)
        val coroutineScope = scope
        val runner = StepRunner(null)
        // On failure the user sees a toast and the callback gets false, so the caller is not left
        // waiting.
        runner.failedAction = Runnable {
            toast(oOO0o0O.o0OOooO0(byteArrayOf(), 235))
            callback.accept(false)
        }
        // On success the finish animation receives the same callback that playAnimation and
        // runningAnim were given.
        runner.finishAction = Runnable {
            mModel.playFinishAnim(mBinding.animationView, callback)
        }
        // Ask for the write-settings permission only when it is still missing
        addStep(runner) { continuation ->
            if (this@WifiApFragment.wifiApHelper == null) {
                continuation.resume(true)
            } else {
                val dialog = ConfirmDialogFragment()
                dialog.arguments = Bundle()
                // The dialog's result passes through the filter before the continuation is
                // resumed; a result the filter rejects never reaches onSuccess.
                dialog.showForResult(
                    this@WifiApFragment.childFragmentManager,
                    oOO0o0O.o0OOooO0(byteArrayOf(), 52)
                ).filter(
                    ConfirmFilter
                ).subscribeBy(onSuccess = ResumeConsumer(continuation))
            }
        }

        // Opens the system settings when an opener exists, then waits on activeLocal through an
        // observer that holds the continuation; when permission was already granted, activeLocal
        // already holds Success(true).
        addStep(runner) { continuation ->
            viewModelLazy.value.settingsOpener?.run()
            viewModelLazy.value.activeLocal
                .observe(this@WifiApFragment, WriteSettingsObserver(this@WifiApFragment, continuation))
        }

        // Tells the scene config's running listener that work has started, if one is set.
        addStep(runner) { continuation ->
            mModel.getSceneConfig().runningListener?.invoke(true)
            val viewModel = viewModelLazy.value
            val items = listOf(
                TypedItem(0, 0, oOO0o0O.o0OOooO0(byteArrayOf(), 133), 0),
                TypedItem(0, 0, StringDecoder.decode(byteArrayOf(), 144), 0),
                TypedItem(0, 0, oOO0o0O.o0OOooO0(byteArrayOf(), 172), 0),
            )
            // Publishes three fixed items as Success; the observer attached below receives this
            // value as soon as it is registered.
            viewModel.apItems.setValue(ResultData.Success(items))
            mBinding.recyclerView.apply {
                layoutManager = LinearLayoutManager(
                    requireContext(),
                    RecyclerView.VERTICAL,
                    false
                )
                var animator: SimpleItemAnimator = DefaultItemAnimator()
                val currentAnimator = itemAnimator
                if (currentAnimator is DefaultItemAnimator) {
                    animator = currentAnimator
                } else {
                    itemAnimator = animator
                }
                animator.supportsChangeAnimations = false
                itemAnimator = null
                adapter = adapterLazy.value
            }
            // The observer is added after the adapter is set, so the first item delivery finds the
            // list ready.
            viewModel.apItems
                .observe(this@WifiApFragment, ItemsObserver(this@WifiApFragment))
            continuation.resume(true)
        }

        // The last step runs as a coroutine, and the suspend check is given the continuation that
        // finishes the runner.
        addStep(runner) { continuation ->
            scope.launch {
                WifiApSuspendCheck(this@WifiApFragment, continuation)()
            }
        }

        coroutineScope.launch {
            runner.start()
        }
    }

    /**
     * Stops the animation view and reports through the given callback.
     */
    override fun stopAnimation(callback: ResultConsumer<Boolean>) {
        mModel.stopAnim(mBinding.animationView, callback)
    }
}
