/*
 * Keeps the dialog's three size options in step with the seek bar and applies the matching text
 * scale as the bar moves. Each change clears all highlights, marks the one for the new position,
 * broadcasts a decoded message only for user drags, then passes the position to applyScale.
 */
package text.scale.dialog

import android.widget.SeekBar
import app.support.text.codec.bytes.ByteStringDecoder
import app.cache.debug.EventBroadcaster
import core.strings.StringDecoder

class ScaleChangeListener(
    private val dialog: TextScaleDialogFragment
) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        dialog.binding.smallOption.isSelected = false
        dialog.binding.mediumOption.isSelected = false
        dialog.binding.largeOption.isSelected = false

        // Position 0 is small, 1 medium and 2 large; the dialog caps the bar at 2.
        when (progress) {
            0 -> {
                dialog.binding.smallOption.isSelected = true
                if (fromUser) EventBroadcaster.WinMsgCountCommand.execute(ByteStringDecoder.decode(byteArrayOf(), 0))
            }

            1 -> {
                dialog.binding.mediumOption.isSelected = true
                if (fromUser) EventBroadcaster.WinMsgCountCommand.execute(ByteStringDecoder.decode(byteArrayOf(), 28))
            }

            2 -> {
                dialog.binding.largeOption.isSelected = true
                if (fromUser) EventBroadcaster.WinMsgCountCommand.execute(StringDecoder.decode(byteArrayOf(), 232))
            }
        }

        // This runs for programmatic changes too, so the stored scale follows the bar even without
        // a tap on confirm.
        TextScaleDialogFragment.applyScale(dialog, progress)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}
    override fun onStopTrackingTouch(seekBar: SeekBar?) {}
}
