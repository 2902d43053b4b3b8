/*
 * Logs each ad result, saves its request code in the shared AdTracker state, then calls one
 * AdCallback method picked by the status ordinal.
 */
package app.ad.display

import app.base.common.util.log.core.AdLogger
import app.model3.ResultCallback
import ad.view.holder.AdResult
import app.ad.state.AdRequest
import app.util.text.codec.strings.StringDecoder
import oo00oOOo.O00ooooO.oOO0o0O

class StateDispatcher<T>(private val delegate: AdCallback) : ResultCallback<AdResult> {
    override fun accept(result: AdResult) {
        AdLogger.tag(oOO0o0O.o0OOooO0(byteArrayOf(), 42))
            .debug(StringDecoder.decode(byteArrayOf(), 61) + result.status + "]")
        // result.data must be an AdRequest, or this cast throws before any callback runs; the code
        // is stored before the second log line reads it.
        AdTracker.currentCode = (result.data as AdRequest).code
        AdLogger.tag(oOO0o0O.o0OOooO0(byteArrayOf(), 42))
            .debug(StringDecoder.decode(byteArrayOf(), 224) + AdTracker.currentCode + "]")

        // 按加载状态的序号分发回调
        when(result.status.ordinal) {
            0 -> delegate.onNormal()
            1 -> delegate.onLoadSuccess()
            2 -> delegate.onLoadEnd()
            // Ordinal 3 calls onLoadSuccess just as ordinal 1 does; an ordinal above 7 matches no
            // branch, so no callback runs.
            3 -> delegate.onLoadSuccess()
            4 -> delegate.onClick()
            5 -> delegate.onReward()
            6 -> delegate.onClose()
            7 -> delegate.onError(oOO0o0O.o0OOooO0(byteArrayOf(), 32))
        }
    }
}
