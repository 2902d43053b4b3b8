/*
 * Turns a raw amount into a coarse duration label by dividing it by unitSize and then stepping up
 * through seconds, minutes, hours and days.
 */
package app.landing

import app.common.crypto.StringDecoder.StringDecoder.ByteStringDecoder
import app.common.strings.ErrorMessageDecoder.ByteStringDecoderB
import app.ui.base.binding.BaseViewModel
import support.lifecycle.EventLiveData

class SceneState : BaseViewModel() {
    /**
     * Divisor for formatDuration. While it is zero or negative, every call returns the same fixed
     * label.
     */
    var unitSize: Long = 0L

    /**
     * Equals 2,097,152. tierTwo is 314,572,800 and tierThree is 838,860,800, all within Int range.
     */
    val tierOne = 2 * 1024 * 1024

    val tierTwo = 150 * 2 * 1024 * 1024

    val tierThree = 400 * 2 * 1024 * 1024

    val values = EventLiveData<Long>()

    fun formatDuration(value: Int): String = formatDuration(value.toLong())

    fun formatDuration(value: Long): String {
        return when {
            unitSize <= 0 -> ByteStringDecoder.decode(byteArrayOf(), 126)  // 处理除零情况
            else -> {
                // Integer division truncates. For example, value 7200 with unitSize 1 gives 7200
                // s, 120 min, 2 h and 0 days, so the hours branch is taken with 2. A negative
                // value lands in the under-one-second branch.
                val durationSeconds = value / unitSize
                when {
                    durationSeconds < 1 -> ByteStringDecoder.decode(byteArrayOf(), 220) // 小于1秒
                    else -> {
                        val minutes = durationSeconds / 60
                        when {
                            minutes < 1 -> ByteStringDecoderB.appendDecoded(byteArrayOf(), 213, StringBuilder().append(durationSeconds))
                            else -> {
                                val hours = minutes / 60
                                when {
                                    hours < 1 -> ByteStringDecoderB.appendDecoded(byteArrayOf(), 219, StringBuilder().append(minutes))
                                    else -> {
                                        val days = hours / 24
                                        when {
                                            days < 1 -> ByteStringDecoderB.appendDecodedString(byteArrayOf(), 68, StringBuilder().append(hours))
                                            else -> "${days}"
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        init {
            ByteStringDecoder.decode(byteArrayOf(), 220)
        }
    }
}
