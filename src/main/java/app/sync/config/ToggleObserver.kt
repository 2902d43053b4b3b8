package app.sync.config

import androidx.lifecycle.Observer
import app.common.error.ErrorMessageDecoder

object ToggleObserver : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val flag = value as Boolean?
        if (ErrorMessageDecoder.matches(byteArrayOf(10, 126), 99, flag)) {
            RefreshScheduler.update(0L)
        }
    }
}
