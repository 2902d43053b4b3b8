package app.cleanup.appmanager.frequency

import android.view.View
import app.manager2.AppManagerActivity
import app.support.ByteStringDecoder
import app.support.LiveData
import app.codec.strings.StringDecoder

/**
 * 根据搜索文字显示或隐藏文本
 */
class SearchTextObserver<T>(private val host: AppManagerActivity) :
    LiveData.LiveDataObserver<String> {
    override fun onChanged(any: String?) {
        val shouldShow =
            !host.viewModel.searchText.value.equals("", false) and
                !host.viewModel.searchText.value?.contains(
                    StringDecoder.StringDecoder.ByteStringDecoder.decodeBytes(
                        byteArrayOf(),
                        203
                    ),
                    false
                )!! and
                !host.viewModel.searchText.value?.contains(
                    ByteStringDecoder.StringDecoder.decodeString(
                        byteArrayOf(
                            15,
                            34
                        ), 39
                    ),
                    false
                )!!
        if (shouldShow) {
            with(host.sizeText) {
                visibility = View.VISIBLE
                text = host.viewModel.searchText.value
            }
        } else {
            host.sizeText.visibility = View.GONE
        }
    }
}
