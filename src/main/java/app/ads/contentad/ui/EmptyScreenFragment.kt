/*
 * A fragment fills an empty-screen layout: it plays a Lottie animation, adds a settings popup to
 * the image view, binds a shared time view model, runs a marquee on the title and loads a sized ad
 * into the ad container. Its animation name, event and ad key are rebuilt at runtime from byte
 * arrays. The title is set in onViewCreated, before onActivityCreated does the rest of the wiring.
 */
package app.ads.contentad.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import ad.loader.request.AdLoaderImpl
import app.ui.host.HostFactory
import androidx.lifecycle.DefaultLifecycleObserver
import app.base.arch.core.lifecycle.ext.LifecycleHelper
import app.cache.debug.EventBroadcaster
import app.clock.TimeDisplay
import app.common.core.ui.base.fragment.BaseFragment
import app.lottie.data.AnimObservable
import app.lottie.data.LottieAnim
import app.sdk.device.monitor.BatteryMonitor
import com.xuandroidaar.xrnctspark.R
import app.ui.databinding.AdProgressBinding
import app.widget.anim.MarqueeTextAnimator
import com.tz.gg.zz.lock.v.popup.EasyPopup
import io.reactivex.rxjava3.kotlin.subscribeBy
import util.text.ByteStringDecoder

class EmptyScreenFragment : BaseFragment<AdProgressBinding>() {

    val viewCache: AdProgressBinding
        get() = binding

    /**
     * Scoped to the activity, so it is shared with other fragments in that activity; first access
     * must come after the fragment is attached.
     */
    private val viewModel: TimeDisplay by lazy {
        ViewModelProvider(requireActivity()).get(TimeDisplay::class.java)
    }

    override fun initLayout() {
        // each byte is chained with the one before it; the first one is keyed
        val bytes = byteArrayOf()
        // Going from the end down combines each byte with its neighbour's still-unchanged stored
        // value.
        for (index in bytes.size - 1 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        // Index 0 exists only for a non-empty array, so the key step is skipped otherwise.
        if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 28).toByte()
        val animationName = String(bytes, Charsets.UTF_8)
        val lottieAnim = LottieAnim(animationName, "")
        // Each emitted composition goes through bindUntilDestroy() before it is set on lottieView.
        AnimObservable(lottieAnim).compose(bindUntilDestroy()).subscribeBy(onNext = {
            binding.lottieView.setComposition(it)
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // each byte is chained with the one before it; the first one is keyed
        val eventBytes = byteArrayOf()
        for (index in eventBytes.size - 1 downTo 1) {
            eventBytes[index] = (eventBytes[index].toInt() xor eventBytes[index - 1].toInt()).toByte()
        }
        if (eventBytes.isNotEmpty()) eventBytes[0] = (eventBytes[0].toInt() xor 41).toByte()
        EventBroadcaster.send(String(eventBytes, Charsets.UTF_8))
        val settingsView = binding.imageView
        // Deferred to the view's message queue; the context check then skips the setup if the
        // fragment has been detached by the time it runs.
        settingsView.post {
            val anchor: ImageView? = settingsView
            if (anchor != null) {
                if (context != null) {
                    val popup = EasyPopup()
                    popup.focusable = false
                    val popupContext = requireContext()
                    val layoutId = R.layout.cs__popupwindow_settings
                    popup.context = popupContext
                    popup.contentView = null
                    popup.layoutId = layoutId
                    popup.outsideTouchable = true
                    popup.onViewListener = SettingsViewListener(this@EmptyScreenFragment)
                    // The dismiss listener gets the same anchor that the click listener below uses
                    // to show the popup.
                    popup.onDismissListener = AnchorDismissListener(anchor)
                    popup.create()
                    anchor.setOnClickListener(ShowPopupClickListener(popup, anchor))
                }
            }
        }
        binding.viewModel = viewModel
        // Tied to viewLifecycleOwner, so battery updates stop when the view is destroyed, not only
        // when the fragment is.
        BatteryMonitor.liveData.observe(viewLifecycleOwner, ProgressObserver<Any>(this))
        val animConfig = MarqueeTextAnimator()
        animConfig.duration = 2800L
        // The marquee target is set again on every start, and its animator is cancelled when the
        // view lifecycle is destroyed.
        LifecycleHelper.addObserver(viewLifecycleOwner.lifecycle, object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                animConfig.setTarget(binding.titleView)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                animConfig.animator?.cancel()
            }
        })
        val adLoader = AdLoaderImpl.instance
        // each byte is chained with the one before it; the first one is keyed
        val adBytes = byteArrayOf()
        for (index in adBytes.size - 1 downTo 1) {
            adBytes[index] = (adBytes[index].toInt() xor adBytes[index - 1].toInt()).toByte()
        }
        if (adBytes.isNotEmpty()) adBytes[0] = (adBytes[0].toInt() xor 202).toByte()
        val adKey = String(adBytes, Charsets.UTF_8)
        // The decoded key picks the ad; a host wrapping adContainer receives it, and this
        // fragment's observer receives its action events.
        adLoader.loadSized<AwesomeMiddleViewHolder>(
            adKey, HostFactory.createHost(
                binding.adContainer
            ),
            this, AwesomeMiddleViewHolder(), ActionEventObserver<Any>(this)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set here, before onActivityCreated binds the view model and starts the marquee on this
        // view.
        binding.titleView.text = ByteStringDecoder.decode(byteArrayOf(), 144)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AdProgressBinding {
        return DataBindingUtil.inflate(inflater, R.layout.ec__layout_empty_screen, container, false)
    }

    companion object {
        init {
            ByteStringDecoder.decode(byteArrayOf(), 224)
        }
    }
}
