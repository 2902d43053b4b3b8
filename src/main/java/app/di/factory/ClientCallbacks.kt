/*
 * Defines two callback contracts and one shared AdConfig; LifecycleCallback extends Callback2, so
 * implementers supply both interfaces' hooks.
 */
package app.di.factory

import ad.codes.naming.AdConfig
import app.util.text.codec.bytes.ByteStringDecoder

// 回调二级命名空间
interface ClientCallbacks {

    interface LifecycleCallback : Callback2 {
        fun onCancel()
        fun onFinish()
        fun onStart()
        fun onComplete()

        fun logDebug(msg: String)
        fun logWarn(msg: String)
    }
    interface Callback2 {
        fun onError(e: Any?)
        fun onSuccess(response: Any?)
    }

    companion object CallbackHolder {

        /**
         * Built once when the companion is first accessed; the apply block sets sdkType before any
         * caller can read it.
         */
        val client: AdConfig = AdConfig().apply {
            sdkType = ByteStringDecoder.decode(byteArrayOf(), 0xFD)
        }
    }
}
