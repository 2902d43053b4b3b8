/*
 * Shows or hides sizeText from the view model's lastError. The value passed to onChanged is
 * ignored, and lastError is read on every change.
 */
package app.cleanup.appmanager.frequency

import android.view.View
import app.manager2.AppManagerActivity
import app.support.ByteStringDecoder
import androidx.lifecycle.Observer
import app.codec.strings.StringDecoder

/**
 * 根据搜索文字显示或隐藏文本
 */
class SearchTextObserver<T>(private val host: AppManagerActivity) :
    Observer<String?> {
    override fun onChanged(any: String?) {
        // The operands are joined with the non-short-circuit and, so all three checks run. Text
        // shows only when lastError is non-empty and contains neither decoded substring.
        val shouldShow =
            !host.viewModel.lastError.value.equals("", false) and
                !host.viewModel.lastError.value?.contains(
                    StringDecoder.StringDecoder.ByteStringDecoder.decodeBytes(
                        byteArrayOf(),
                        203
                    ),
                    false
                )!! and
                !host.viewModel.lastError.value?.contains(
                    ByteStringDecoder.StringDecoder.decodeString(
                        byteArrayOf(
                            15,
                            34
                        ), 39
                    ),
                    false
                )!!
        // The visible text is the same lastError value that was just checked.
        if (shouldShow) {
            with(host.sizeText) {
                visibility = View.VISIBLE
                text = host.viewModel.lastError.value
            }
        } else {
            host.sizeText.visibility = View.GONE
        }
    }
}
