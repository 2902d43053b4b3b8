/*
 * Shows a charging page built on a ProgressViewHolder binding, which createDataBinding inflates
 * and every later cast of binding expects. initLayout loads a Lottie composition into the
 * binding's animation view. onActivityCreated then does the rest of the setup: it adds a popup
 * toggled by the image view, binds and refreshes a TimeDisplay view model shared with the
 * activity, logs a message and observes BatteryMonitor. It also runs a 2800 ms animator on the
 * text view from each start until destroy, and adds a child page on first creation only.
 */
package app.lock.battery.charge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.DefaultLifecycleObserver
import app.lottie.data.AnimObservable
import app.lottie.data.LottieAnim
import app.base.core.ui.page.fragment.BaseFragment
import app.core.string.codec.xor.StringDecoder
import app.clock.TimeDisplay
import app.lock.watcher.AppStrings
import app.ui.databinding.ProgressViewHolder
import app.service.battery.monitor.BatteryMonitor
import app.ui.navigation.FragmentNavigator
import app.support.arch.lifecycle.ext.observer.attachObserver
import app.widget.anim.AnimatorHolder
import com.tz.gg.zz.lock.v.popup.EasyPopup
import com.xuandroidaar.xrnctspark.R
import kotlinx.coroutines.launch
import io.reactivex.rxjava3.kotlin.subscribeBy
import shared.text.TextDecoder

class BatteryChargeFragment : BaseFragment() {

    /**
     * Null while the fragment has no view; otherwise binding is cast, which throws if it is not a
     * ProgressViewHolder.
     */
    val viewCache: ProgressViewHolder?
        get() = view?.let { binding as ProgressViewHolder }

    private val viewModel by lazy {
        // Scoped to the activity, so fragments of the same activity get one TimeDisplay instance;
        // lazy, so first use must happen while attached, since requireActivity throws otherwise.
        ViewModelProvider(requireActivity()).get(TimeDisplay::class.java)
    }

    override fun initLayout() {
        // Chained XOR decoding of the animation name
        val bytes = byteArrayOf()
        // Runs from the end so each byte is XORed with its still-encoded predecessor; for bytes a,
        // b, c the result is c xor b, b xor a, then a xor 28.
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 28).toByte()
        val anim = String(bytes, Charsets.UTF_8)
        val adapter = LottieAnim(anim, "")
        // The subscription ends once the bindUntilDestroy observable emits, so no composition is
        // set after that.
        AnimObservable(adapter)
            .takeUntil(bindUntilDestroy())
            .subscribeBy { composition ->
                (binding as ProgressViewHolder).lottieView.setComposition(composition)
            }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val godRay = (binding as ProgressViewHolder).imageView
        // Deferred with post so the popup is built after pending UI-thread work, when the view is
        // laid out.
        godRay.post {
            if (godRay != null && context != null) {
                val popup = EasyPopup()
                popup.outsideTouchable = false
                popup.context = requireContext()
                popup.contentView = null
                popup.layoutRes = R.layout.lsc__popupwindow_settings
                popup.fullWidth = true
                popup.initializer = CloseNewsPopupInitializer(this)
                popup.dismissListener = DismissEnableListener(godRay)
                popup.create()
                // The popup is created once here and only toggled by later clicks.
                godRay.setOnClickListener(PopupToggleListener(popup, godRay))
            }
        }
        (binding as ProgressViewHolder).setViewModel(viewModel)
        // Runs in scope as a coroutine, so this method does not wait for the refresh.
        scope.launch { viewModel.refresh() }
        val logHelper = AppStrings.createSecondary()
        // Chained XOR decoding of the log message
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 74).toByte()
        val log = String(bytes, Charsets.UTF_8)
        logHelper.log(log)
        BatteryMonitor
            .liveData
            .observe(viewLifecycleOwner, BatteryObserver(this))
        val scaleAnimatorHolder =
            AnimatorHolder().apply { duration = 2800 }
        // The animation restarts on every onStart and is cancelled on onDestroy so it does not
        // outlive the view.
        viewLifecycleOwner.lifecycle.attachObserver(
            object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) {
                    scaleAnimatorHolder.start((binding as ProgressViewHolder).textView)
                }

                override fun onDestroy(owner: LifecycleOwner) {
                    scaleAnimatorHolder.animator?.cancel()
                }
            },
        )

        // A recreated page gets its news page back from the saved state
        if (savedInstanceState == null) FragmentNavigator
            .getInstance()
            .createFragment(0, TextDecoder.decode(byteArrayOf(), 232))?.let {
                // Added under R.id.container with a decoded tag; commit is asynchronous.
                childFragmentManager
                    .beginTransaction()
                    .add(
                        R.id.container,
                        it,
                        StringDecoder.decode(byteArrayOf(), 67),
                    )
                    .commit()
            }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        (binding as ProgressViewHolder).textView.text = TextDecoder.decode(byteArrayOf(), 254)
    }

    /**
     * The binding is not attached to container, because the fragment manager attaches the returned
     * root.
     */
    override fun createDataBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ViewDataBinding =
        ProgressViewHolder.inflate(
            inflater,
            container,
            false,
        )

    companion object {
        @JvmField
        val tag: String

        init {
            // Chained XOR decoding of the tag
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            // Same scheme with key 161, decoded once when the companion initializes.
            if (bytes.isNotEmpty()) bytes[0] = (161 xor bytes[0].toInt()).toByte()
            tag = String(bytes, Charsets.UTF_8)
        }
    }
}
