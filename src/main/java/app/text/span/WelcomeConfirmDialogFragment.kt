package app.text.span

import android.content.DialogInterface
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.base.dialog.BaseDialogFragment
import app.base.util.ScreenMetrics
import app.cache.debug.EventBroadcaster
import app.common.codec.ByteStringDecoder
import app.databinding.Welcome1ConfirmBinding
import app.kv.lite.KvPrefs
import app.navigation.impl.DelegatingNavigator
import app.settings.MmkvStore
import common.util.ComparisonUtil
import shared.codec.StringDecoder

/**
 * A dialog that offers a confirm and a cancel button; each button records its own event, sets a
 * result code and closes the dialog.
 */
internal class WelcomeConfirmDialogFragment : BaseDialogFragment() {

    private lateinit var binding: Welcome1ConfirmBinding
    /**
     * Fetched lazily from the activity's ViewModel store, so it is shared with that activity; it
     * is first read in onActivityCreated, after the binding exists.
     */
    private val viewModel: Lazy<SpannableLinker> = lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(SpannableLinker::class.java)
    }

    /**
     * Takes eighty percent of ScreenMetrics.width() and passes it through toPx; for example, a
     * width of 400 gives 320 before conversion.
     */
    override fun getDialogWidth(): Int =
        ComparisonUtil.toPx(ScreenMetrics.width() * .8f)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ViewDataBinding {
        // The binding is not attached to the container here, and it must be assigned before
        // onActivityCreated reads contentText.
        binding = Welcome1ConfirmBinding.inflate(inflater, container, false)

        binding.confirmButton.setOnClickListener {
            EventBroadcaster.shared.track(ByteStringDecoder.decode(byteArrayOf(), 84))
            // The result code is set before the dialog is dismissed.
            setResultCode(DialogInterface.BUTTON_POSITIVE)
            // The same confirmation time goes to both stores
            val currentTimeMillis = System.currentTimeMillis()
            MmkvStore.instance.writeCachedLong(currentTimeMillis)
            KvPrefs.instance.putLong(StringDecoder.decode(byteArrayOf(), 101), currentTimeMillis)
            // The navigator is reset only after both stores hold the confirmation time.
            DelegatingNavigator.instance.reset()
            // This dismisses the dialog even if its state has already been saved, rather than
            // throwing.
            dismissAllowingStateLoss()
        }
        binding.cancelButton.setOnClickListener {
            EventBroadcaster.shared.track(ByteStringDecoder.decode(byteArrayOf(), 168))
            setResultCode(DialogInterface.BUTTON_NEGATIVE)
            dismissAllowingStateLoss()
        }
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.contentText.text = viewModel.value.linkify(binding.contentText.text)
        // Without LinkMovementMethod, the spans added by linkify would not respond to taps.
        binding.contentText.movementMethod = LinkMovementMethod.getInstance()
        EventBroadcaster.shared.track(ByteStringDecoder.decode(byteArrayOf(), 205))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps cannot close the dialog, so only the two buttons dismiss
        // it.
        isCancelable = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
    }
}
