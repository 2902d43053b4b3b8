/*
 * Applies a choice from the popup's radio group. The checked button together with actionKey picks
 * one selection index on the view model and reports a matching tracking event, and then the popup
 * is dismissed. Each button has three actionKey cases, and actionKey is fixed at construction.
 * Each callback first clears the earlier selection set, so only the newly chosen index stays set.
 */
package app.cleanup.appmanager.frequency

import android.widget.RadioGroup
import app.manager2.AppManagerActivity
import com.xuandroidaar.xrnctspark.R
import app.codec.strings.StringDecoder
import app.support.ByteStringDecoder
import tx.clean.tracking.EventReporter

/**
 * 切换排序
 */
class RadioChoiceListener(
    private val owner: AppManagerActivity,
    private val actionKey: String
) :
    RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // Clearing before selecting keeps indices from an earlier choice from staying marked. A
        // null value skips the clear.
        owner.viewModel.selectedLive.value?.clear()
        when (checkedId) {
            R.id.btnOne -> {
                // actionKey is compared against the decoded strings in order, and the first equal
                // one wins. An unmatched key reports nothing and selects nothing, but the popup
                // still closes.
                when (actionKey) {
                    ByteStringDecoder.StringDecoder.decodeString(byteArrayOf(), 169) -> {
                        val event = ByteStringDecoder.StringDecoder.decodeString(byteArrayOf(), 100)
                        EventReporter.reportSingleEvent(event)
                        // Here, as in the sibling branches, the event is reported before the index
                        // is set.
                        owner.viewModel.setSelected(5, true)
                    }

                    StringDecoder.StringDecoder.ByteStringDecoder.decodeBytes(
                        byteArrayOf(),
                        146
                    ) -> {
                        val event = ByteStringDecoder.StringDecoder.decodeString(byteArrayOf(), 245)
                        EventReporter.reportSingleEvent(event)
                        owner.viewModel.setSelected(3, true)
                    }

                    StringDecoder.StringDecoder.ByteStringDecoder.decodeBytes(
                        byteArrayOf(),
                        105
                    ) -> {
                        val event = ByteStringDecoder.StringDecoder.decodeString(byteArrayOf(), 255)
                        EventReporter.reportSingleEvent(event)
                        owner.viewModel.setSelected(1, true)
                    }

                    else -> {}
                }
                owner.popupWindow?.dismiss()
            }

            // The second button checks its own three keys in order and maps them to indices 4, 6
            // and 2.
            R.id.btnTwo -> {
                when (actionKey) {
                    ByteStringDecoder.StringDecoder.decodeString(byteArrayOf(), 240) -> {
                        val event = StringDecoder.StringDecoder.ByteStringDecoder.decodeBytes(
                            byteArrayOf(),
                            109
                        )
                        EventReporter.reportSingleEvent(event)
                        owner.viewModel.setSelected(4, true)
                    }

                    StringDecoder.StringDecoder.ByteStringDecoder.decodeBytes(
                        byteArrayOf(),
                        85
                    ) -> {
                        val event = ByteStringDecoder.StringDecoder.decodeString(byteArrayOf(), 143)
                        EventReporter.reportSingleEvent(event)
                        owner.viewModel.setSelected(6, true)
                    }

                    ByteStringDecoder.StringDecoder.decodeString(byteArrayOf(), 130) -> {
                        val event = StringDecoder.StringDecoder.ByteStringDecoder.decodeBytes(
                            byteArrayOf(),
                            26
                        )
                        EventReporter.reportSingleEvent(event)
                        owner.viewModel.setSelected(2, true)
                    }

                    else -> {}
                }
                // The popup is dismissed after either button whether or not a key matched. Any
                // other checked id only clears the selection and leaves the popup open.
                owner.popupWindow?.dismiss()
            }

            else -> {

            }
        }
    }

}
