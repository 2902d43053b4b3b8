package app.cleanup.appmanager.frequency

import android.widget.RadioGroup
import app.manager2.AppManagerActivity
import app.cleanup.AppManagerResIds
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
        owner.viewModel.selection.value?.clear()
        when (checkedId) {
            AppManagerResIds.id.btnOne -> {
                when (actionKey) {
                    ByteStringDecoder.StringDecoder.decodeString(byteArrayOf(), 169) -> {
                        val event = ByteStringDecoder.StringDecoder.decodeString(byteArrayOf(), 100)
                        EventReporter.reportSingleEvent(event)
                        owner.viewModel.select(5, true)
                    }

                    StringDecoder.StringDecoder.ByteStringDecoder.decodeBytes(
                        byteArrayOf(),
                        146
                    ) -> {
                        val event = ByteStringDecoder.StringDecoder.decodeString(byteArrayOf(), 245)
                        EventReporter.reportSingleEvent(event)
                        owner.viewModel.select(3, true)
                    }

                    StringDecoder.StringDecoder.ByteStringDecoder.decodeBytes(
                        byteArrayOf(),
                        105
                    ) -> {
                        val event = ByteStringDecoder.StringDecoder.decodeString(byteArrayOf(), 255)
                        EventReporter.reportSingleEvent(event)
                        owner.viewModel.select(1, true)
                    }

                    else -> {}
                }
                owner.popupWindow?.dismiss()
            }

            AppManagerResIds.id.btnTwo -> {
                when (actionKey) {
                    ByteStringDecoder.StringDecoder.decodeString(byteArrayOf(), 240) -> {
                        val event = StringDecoder.StringDecoder.ByteStringDecoder.decodeBytes(
                            byteArrayOf(),
                            109
                        )
                        EventReporter.reportSingleEvent(event)
                        owner.viewModel.select(4, true)
                    }

                    StringDecoder.StringDecoder.ByteStringDecoder.decodeBytes(
                        byteArrayOf(),
                        85
                    ) -> {
                        val event = ByteStringDecoder.StringDecoder.decodeString(byteArrayOf(), 143)
                        EventReporter.reportSingleEvent(event)
                        owner.viewModel.select(6, true)
                    }

                    ByteStringDecoder.StringDecoder.decodeString(byteArrayOf(), 130) -> {
                        val event = StringDecoder.StringDecoder.ByteStringDecoder.decodeBytes(
                            byteArrayOf(),
                            26
                        )
                        EventReporter.reportSingleEvent(event)
                        owner.viewModel.select(2, true)
                    }

                    else -> {}
                }
                owner.popupWindow?.dismiss()
            }

            else -> {

            }
        }
    }

}
