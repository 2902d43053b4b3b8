/*
 * Handles an error from an Rx chain: it casts the value to Throwable, logs its message, then
 * either closes the WXManager or reports code -105 with no data to the optional callback.
 */
package wxpay.callback

import app.text.codec.util.base.StringDecoder
import com.mc.cpyr.wxsdk.WXManager
import io.reactivex.rxjava3.functions.Consumer

internal class ErrorConsumer(
    private val wxManager: WXManager,
    private val closeOnSuccess: Boolean,
    private val callback: WXManager.Callback?,
) : Consumer<Any> {
    override fun accept(throwable: Any) {
        // A value that is not a Throwable makes this cast throw ClassCastException.
        throwable as Throwable

        val logger = WXManager.Logger.get(WXManager.TAG)
        logger.error(StringDecoder.decode(byteArrayOf(), 220) + throwable.message)

        if (closeOnSuccess) {
            WXManager.close(wxManager)
        } else {
            callback?.onResult(
                -105, null
            )
        }
    }
}
