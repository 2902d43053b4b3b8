/*
 * Bridges a ResultCallback to a suspended coroutine: the delivered value is cast to Boolean?,
 * logged, then used to resume the continuation as a success.
 */
package app.envelopetest.listeners

import app.model3.ResultCallback
import app.net.probe.ProbeLog
import kotlin.coroutines.Continuation
import kotlin.Result
import support.text.ByteStringDecoder

class ResumeWithConsumer<T>(val continuation: Continuation<Any?>) : ResultCallback<T> {
    override fun accept(value: T) {
        // Null passes through unchanged; any non-Boolean value throws ClassCastException.
        val result = value as Boolean?
        ProbeLog.debugGroup(ByteStringDecoder.decode(byteArrayOf(), 63), ByteStringDecoder.decode(byteArrayOf(), 73) + result)
        continuation.resumeWith(Result.success(result))
    }

}
