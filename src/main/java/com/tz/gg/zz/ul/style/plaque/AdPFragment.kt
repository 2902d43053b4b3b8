/*
 * Shows up to four ad dialogs one after another as an interstitial page, driven by a StepRunner
 * whose four steps each read one ad key from the PlaqueConfig passed in the arguments. Each step
 * either completes its continuation at once when its key is missing or opens an AdDialogFragment
 * whose AdStatusListener completes it on certain ad statuses. The steps share the PlaqueViewModel,
 * which holds the config and takes step updates and reports, and loadCounter, which counts status
 * callbacks of one kind. When the runner completes or is cancelled, closePage hands the count to
 * resultCallback, ends the page and may clear the mute flag.
 */
package com.tz.gg.zz.ul.style.plaque

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.ads.api.callback.ValueListener
import ad.loader.request.AdLoader
import app.ad.dialog.AdDialogFragment
import app.ads.ui.dialog.popup.plaque.AdDialogParams
import app.ads.ui.dialog.popup.plaque.AdStatusListenerWrapper
import com.framework.library.core.logging.api.Logs
import app.base.core.ui.page.fragment.BaseBindingFragment
import app.base.core.ui.page.fragment.PageActivity
import app.base.core.ui.page.step.StepRunner
import app.common.text.codec.core.StringCodec
import app.feature.main.ad.slot.AdSlots
import app.feature.main.ad.sound.control.VolumeManager
import app.feature.main.service.registry.ServiceRegistry
import app.feature.main.ui.gamepush.databinding.NfFragmentGamePushBinding
import app.feature.main.ui.plaque.page.entity.PlaqueConfig
import app.feature.main.ui.plaque.page.model.PlaqueViewModel
import app.feature.main.ui.plaque.page.model.PlaqueViewModelFactory
import com.app.common.ui.fragment.ext.addStep
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.tz.gg.pipe.kl.KL
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import oo00oOOo.O00ooooO.oOO0o0O

/**
 * 插屏广告
 */
class AdPFragment : BaseBindingFragment() {
    /**
     * Receives the final loadCounter value from closePage; it may stay null, in which case the
     * count is only logged.
     */
    var resultCallback: ValueListener<Int>? = null

    /**
     * Counted from listener callbacks, which may arrive outside the runner's coroutine, so an
     * AtomicInteger keeps increments from being lost.
     */
    val loadCounter = AtomicInteger()

    /**
     * Scoped to the activity rather than the fragment, so the config and step state live as long
     * as the hosting activity.
     */
    val viewModel: PlaqueViewModel by lazy {
        ViewModelProvider(requireActivity(), PlaqueViewModelFactory()).get(PlaqueViewModel::class.java)
    }

    /**
     * A getter, so each access builds the tag again instead of storing a logger.
     */
    val logger: Logs.Logger
        get() = Logs.tag(StringCodec.decode(byteArrayOf(), 126))

    /**
     * One instance per step; position names the ad slot in logs and picks the report, and
     * continuation is the step's handle that this listener completes.
     */
    inner class AdStatusListener(
        private val position: String,
        private val continuation: Continuation<Boolean>,
    ) : ValueListener<AdStatus> {
        override fun accept(status: AdStatus) {
            logger.i(oOO0o0O.o0OOooO0(byteArrayOf(), 98) + position + StringCodec.decode(byteArrayOf(), 26) + status)
            // Branches on the enum's ordinal, not its constants, so reordering AdStatus entries
            // silently changes which statuses end a step or are counted.
            when (status.ordinal) {
                // Only these two ordinals complete the step with true; any other status leaves the
                // step waiting.
                6, 7 -> continuation.resume(true)
                // Counts this status for closePage and then sends a report that depends on which
                // slot position this listener was created for.
                3 -> {
                    loadCounter.incrementAndGet()
                    when (position) {
                        StringCodec.decode(byteArrayOf(), 172) -> {
                            // 异或还原字节
                            val bytes = byteArrayOf()
                            // Runs from the last index down to 1, XORing each byte with the one
                            // before it, then XORs the first byte with a constant before the
                            // report string is built.
                            for (i in minOf(22, bytes.size - 1) downTo 1) {
                                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                            }
                            if (bytes.isNotEmpty()) bytes[0] = (115 xor bytes[0].toInt()).toByte()
                            viewModel.report(String(bytes, Charsets.UTF_8))
                        }

                        StringCodec.decode(byteArrayOf(), 239) -> {
                            val bytes = byteArrayOf()
                            for (i in minOf(22, bytes.size - 1) downTo 1) {
                                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                            }
                            if (bytes.isNotEmpty()) bytes[0] = (234 xor bytes[0].toInt()).toByte()
                            viewModel.report(String(bytes, Charsets.UTF_8))
                        }

                        oOO0o0O.o0OOooO0(byteArrayOf(), 70) -> {
                            val bytes = byteArrayOf()
                            for (i in minOf(22, bytes.size - 1) downTo 1) {
                                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                            }
                            if (bytes.isNotEmpty()) bytes[0] = (53 xor bytes[0].toInt()).toByte()
                            viewModel.report(String(bytes, Charsets.UTF_8))
                        }

                        oOO0o0O.o0OOooO0(byteArrayOf(), 241) -> {
                            val bytes = byteArrayOf()
                            for (i in minOf(22, bytes.size - 1) downTo 1) {
                                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                            }
                            if (bytes.isNotEmpty()) bytes[0] = (24 xor bytes[0].toInt()).toByte()
                            viewModel.report(String(bytes, Charsets.UTF_8))
                        }
                    }
                }
            }
        }
    }

    //检查该位置是否配置了广告，未配置时直接以 true 恢复
    fun shouldLoadAd(index: Int, continuation: Continuation<Boolean>): Boolean {
        logger.d(oOO0o0O.o0OOooO0(byteArrayOf(), 236) + index)
        // Indexes 1 to 4 map to the four config keys; any other index yields an empty key and so
        // takes the no-ad path.
        val typeId = when (index) {
            1 -> viewModel.config.firstAdKey
            2 -> viewModel.config.secondAdKey
            3 -> viewModel.config.thirdAdKey
            4 -> viewModel.config.fourthAdKey
            else -> ""
        }
        // A return of false means the continuation has already been completed here, so the caller
        // must not show a dialog or complete it again.
        if (typeId.isNullOrEmpty()) {
            logger.w(oOO0o0O.o0OOooO0(byteArrayOf(), 171) + index)
            continuation.resume(true)
            return false
        }
        return true
    }

    /**
     * Reads the config, builds the four steps in order and starts them; if the argument is
     * missing, the page closes before any step is added.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val config = arguments?.getParcelable<PlaqueConfig>(oOO0o0O.o0OOooO0(byteArrayOf(), 121))
        if (config == null) {
            //参数错误，直接关闭页面
            closePage()
            return
        }
        // Stored on the shared view model so that shouldLoadAd, which reads viewModel.config,
        // checks the same keys that the steps below use.
        viewModel.config = config
        val manager = parentFragmentManager
        val scope = scope
        // The four addStep calls below register steps on this runner in order, and execute starts
        // only after all of them are added.
        val runner = StepRunner(null)
        // The same Runnable serves both cancel and complete, so closePage runs however the
        // sequence ends.
        val finish = Runnable {
            closePage()
        }
        runner.onCancel = finish
        runner.onComplete = finish

        addStep(runner) { continuation ->
            if (!shouldLoadAd(1, continuation)) {
                // When the first slot has no key, the step is still advanced to 2, the same as
                // after showing the dialog.
                viewModel.updateStep(2)
            } else {
                // 异或还原字节
                val bytes = byteArrayOf()
                for (i in minOf(10, bytes.size - 1) downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                if (bytes.isNotEmpty()) bytes[0] = (29 xor bytes[0].toInt()).toByte()
                viewModel.report(String(bytes, Charsets.UTF_8))
                val adId = config.firstAdKey
                // shouldLoadAd has already rejected a null or empty key, so the empty-string
                // branch only covers the nullable type.
                val url = if (adId != null) AdSlots.resolve(adId) else ""
                // Only the first slot is preloaded before its dialog is shown; the later steps go
                // straight to building dialog params.
                AdLoader.getInstance().preload(url)
                val params = AdDialogParams(url, true, true, false)
                params.primaryOption = config.primaryOption
                params.secondaryOption = config.secondaryOption
                val listener = AdStatusListener(StringCodec.decode(byteArrayOf(), 36), continuation)
                AdDialogFragment.newInstance(params, AdStatusListenerWrapper(listener))
                    .show(manager, oOO0o0O.o0OOooO0(byteArrayOf(), 104) + params.id)
                // Called right after show returns, so the step number moves on without waiting for
                // the ad status callback.
                viewModel.updateStep(2)
            }
        }

        // Unlike the first step, this one updates the step number before checking whether its slot
        // has a key.
        addStep(runner) { continuation ->
            viewModel.updateStep(3)
            if (shouldLoadAd(2, continuation)) {
                val bytes = byteArrayOf()
                for (i in minOf(10, bytes.size - 1) downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                if (bytes.isNotEmpty()) bytes[0] = (121 xor bytes[0].toInt()).toByte()
                viewModel.report(String(bytes, Charsets.UTF_8))
                val adId = config.secondAdKey
                val url = if (adId != null) AdSlots.resolve(adId) else ""
                val params = AdDialogParams(url, true, true, false)
                params.primaryOption = config.primaryOption
                params.secondaryOption = config.secondaryOption
                val listener = AdStatusListener(StringCodec.decode(byteArrayOf(), 209), continuation)
                AdDialogFragment.newInstance(params, AdStatusListenerWrapper(listener))
                    .show(manager, oOO0o0O.o0OOooO0(byteArrayOf(), 104) + params.id)
            }
        }

        addStep(runner) { continuation ->
            viewModel.updateStep(4)
            if (shouldLoadAd(3, continuation)) {
                val bytes = byteArrayOf()
                for (i in minOf(10, bytes.size - 1) downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                if (bytes.isNotEmpty()) bytes[0] = (158 xor bytes[0].toInt()).toByte()
                viewModel.report(String(bytes, Charsets.UTF_8))
                val adId = config.thirdAdKey
                val url = if (adId != null) AdSlots.resolve(adId) else ""
                val params = AdDialogParams(url, true, true, false)
                params.primaryOption = config.primaryOption
                params.secondaryOption = config.secondaryOption
                val listener = AdStatusListener(StringCodec.decode(byteArrayOf(), 205), continuation)
                AdDialogFragment.newInstance(params, AdStatusListenerWrapper(listener))
                    .show(manager, oOO0o0O.o0OOooO0(byteArrayOf(), 104) + params.id)
            }
        }

        // The last step updates no step number; when it completes, the runner's onComplete closes
        // the page.
        addStep(runner) { continuation ->
            if (shouldLoadAd(4, continuation)) {
                val bytes = byteArrayOf()
                for (i in minOf(10, bytes.size - 1) downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                if (bytes.isNotEmpty()) bytes[0] = (70 xor bytes[0].toInt()).toByte()
                viewModel.report(String(bytes, Charsets.UTF_8))
                val adId = config.fourthAdKey
                val url = if (adId != null) AdSlots.resolve(adId) else ""
                val params = AdDialogParams(url, true, true, false)
                params.primaryOption = config.primaryOption
                params.secondaryOption = config.secondaryOption
                val listener = AdStatusListener(StringCodec.decode(byteArrayOf(), 176), continuation)
                AdDialogFragment.newInstance(params, AdStatusListenerWrapper(listener))
                    .show(manager, oOO0o0O.o0OOooO0(byteArrayOf(), 104) + params.id)
            }
        }

        // Runs the steps in the fragment's coroutine scope, so execute suspends there instead of
        // blocking onActivityCreated.
        scope.launch {
            runner.execute()
        }
    }

    /**
     * Inflates without attaching to the container, leaving the base class to place the view.
     */
    override fun createDataBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        val binding = NfFragmentGamePushBinding.inflate(inflater, group, false)
        return binding
    }

    /**
     * Reached from the missing-config path or from the runner's cancel or complete, and hands out
     * loadCounter as it stands at that moment.
     */
    fun closePage() {
        val code = loadCounter.get()
        logger.d(oOO0o0O.o0OOooO0(byteArrayOf(), 233) + code)
        resultCallback?.accept(code)
        // A PageActivity is ended through finishPage; any other host activity is ended with
        // finish, and nothing is ended when the fragment has no activity.
        val activity = activity as? PageActivity
        activity?.finishPage()
        if (activity == null) {
            getActivity()?.finish()
        }
        val kl: KL? = ServiceRegistry.get(StringCodec.decode(byteArrayOf(), 183))
        // A missing service makes the Elvis operator give true, so the mute flag is cleared both
        // when the service reports muted and when it cannot be found.
        if (kl?.isMuted ?: true) {
            VolumeManager.getInstance().isMuted = false
        }
    }

    /**
     * Adds nothing to the base behaviour; the runner and listeners are not released here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
