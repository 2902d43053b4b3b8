/*
 * Maps an ApiResponse to its OnlineConfigBean payload inside the Rx chain, letting through only
 * responses with code 200 and turning any other code into an ApiResponseException that carries the
 * code and message.
 */
package app.auth.session

import com.tz.gg.appproxy.config.ApiResponseException
import io.reactivex.rxjava3.functions.Function
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import strings.codec.StringDecoder
import kotlin.jvm.internal.Ref

class ResponseUnwrapper<T, R>(private val resultRef: Ref.ObjectRef<Job?>) : Function<ApiResponse<T>, OnlineConfigBean> {
    @Throws(Throwable::class)
    override fun apply(apiResponse: ApiResponse<T>): OnlineConfigBean {
        if (apiResponse.getCode() == 200) {
            // The job is launched before returning and stored in the shared ref, so
            // ConfigResultCallback sees it.
            resultRef.element = GlobalScope.launch { SuccessResponseLambda(apiResponse).invoke() }
            // A null data payload makes the !! throw, which reaches the subscriber's error
            // handler; the cast assumes T is OnlineConfigBean.
            return apiResponse.getData()!! as OnlineConfigBean
        }
        // The message prefix is stored chained with XOR and decoded in place, last byte first.
        val bytes = byteArrayOf()
        var index = 23
        while (index >= 1 && index < bytes.size) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            index--
        }
        if (bytes.isNotEmpty()) bytes[0] = (26 xor bytes[0].toInt()).toByte()
        // A null message becomes an empty string in the separate message argument.
        throw ApiResponseException(
            String(bytes, Charsets.UTF_8) + " " +
                apiResponse.getCode() +
                StringDecoder.decode(byteArrayOf(), 115) +
                apiResponse.getMessage(),
            apiResponse.getCode(),
            apiResponse.getMessage() ?: ""
        )
    }
}
