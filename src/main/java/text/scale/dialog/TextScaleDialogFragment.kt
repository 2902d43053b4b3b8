/*
 * Shows a dialog where the text scale is picked on a three-step seek bar. onViewCreated broadcasts
 * a decoded message, attaches a ScaleChangeListener, restores the stored index and sets up the
 * confirm button. The companion's applyScale turns an index into a scale through TextScaleSettings
 * and stores it. ScaleChangeListener reads the binding field, so inflateBinding must run before
 * the listener is attached.
 */
package text.scale.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.ui.kit.util.screen.ScreenMetrics
import app.support.text.codec.bytes.ByteStringDecoder
import app.cache.debug.EventBroadcaster
import app.ui.board.core.data.Analytics
import app.ui.board.core.databinding.QuavilorDialogChooseTextScaleBinding
import core.settings.display.text.TextScaleSettings
import core.strings.StringDecoder
import app.base.ui.kit.dialog.BaseDialogFragment
import app.route.nav.setOnDebouncedClick

class TextScaleDialogFragment : BaseDialogFragment() {

    /**
     * This is assigned in inflateBinding and read here and by ScaleChangeListener, so reading it
     * any earlier throws.
     */
    lateinit var binding: QuavilorDialogChooseTextScaleBinding

    override val titleResId = 81
    override val layoutId: Int
        get() = ScreenMetrics.dialogLayoutId()

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        binding = QuavilorDialogChooseTextScaleBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        EventBroadcaster.WinMsgCountCommand.execute(ByteStringDecoder.decode(byteArrayOf(), 220))

        binding.seekBar.max = 2
        // The listener is attached before the progress is set, so restoring the saved index passes
        // through it with fromUser false. That updates the highlights and the scale without the
        // user broadcast.
        binding.seekBar.setOnSeekBarChangeListener(ScaleChangeListener(this))
        binding.seekBar.progress = TextScaleSettings.instance().currentIndex()

        binding.confirmButton.setOnDebouncedClick {
            // This stores the scale for the bar's current position once more before the dialog
            // closes.
            applyScale(this, binding.seekBar.progress)
            dismiss()
        }

        Analytics.instance.tracker().logSink.encode(StringDecoder.decode(byteArrayOf(), 217), System.currentTimeMillis())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBroadcaster.WinMsgCountCommand.execute(StringDecoder.decode(byteArrayOf(), 73))
    }

    companion object {
        init {
            ByteStringDecoder.decode(byteArrayOf(), 66)
        }

        // Maps the seek bar position to a text scale and stores it.
        fun applyScale(fragment: TextScaleDialogFragment, index: Int) {
            val settings = TextScaleSettings.instance()
            val scale = settings.scaleFor(index)
            settings.scaleSink.set(scale)
        }
    }
}
