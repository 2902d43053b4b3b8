/*
 * Handles a Throwable from a session request. It stamps the last refresh time, maps the exception
 * type to one event-parameter pair, and broadcasts that pair under a decoded event name. Last, it
 * logs the throwable to session storage with a decoded message. Because the stamp comes first, a
 * failure still updates lastRefreshTime.
 */
package app.auth.session

import analytics.core.event.params.eventParamsOf
import android.net.ParseException
import app.cache.debug.EventBroadcaster
import app.util.text.ByteStringDecoder
import app.util.text.SceneStringDecoder
import com.google.gson.JsonParseException
import com.tz.gg.appproxy.config.ApiResponseException
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.UnknownHostException

/**
 * 错误处理器
 * 记录刷新时间，将不同类型的异常转换为事件参数并上报，同时输出错误日志
 */
internal object ErrorMapper : (Throwable) -> Unit {
    override fun invoke(th: Throwable) {
        // Set before any other step, so the stamp is kept even if a later step throws.
        SessionManager.lastRefreshTime.set(System.currentTimeMillis())
        // 运行时解码字符串
        val bs = byteArrayOf()
        // Same scheme as the log text below: bytes from index min(5, size-1) down to 1 are XORed
        // with their predecessor, then byte 0 is XORed with 21.
        for (i in minOf(5, bs.size - 1) downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        if (bs.isNotEmpty()) bs[0] = (21 xor bs[0].toInt()).toByte()
        val code = String(bs, Charsets.UTF_8)
        // when takes the first matching branch, so a subclass must come before a broader type;
        // else covers every other throwable.
        val params = when (th) {
            is HttpException -> {
                // Sends the HTTP status as text; a 404 response becomes "404".
                eventParamsOf(
                    SceneStringDecoder.decode(byteArrayOf(), 126) to th.code().toString()
                )
            }

            is JsonParseException -> eventParamsOf(
                ByteStringDecoder.StringDecoder.decodeString(byteArrayOf(), 52) to
                        SceneStringDecoder.decode(byteArrayOf(), 6)
            )
            is JSONException -> eventParamsOf(
                ByteStringDecoder.StringDecoder.decodeString(byteArrayOf(), 65) to
                        SceneStringDecoder.decode(byteArrayOf(), 196)
            )
            is ParseException -> {
                eventParamsOf(
                    ByteStringDecoder.StringDecoder.decodeString(byteArrayOf(), 250) to
                            SceneStringDecoder.decode(byteArrayOf(), 0)
                )
            }
            is ConnectException -> {
                eventParamsOf(
                    SceneStringDecoder.decode(byteArrayOf(), 138) to
                            ByteStringDecoder.StringDecoder.decodeString(byteArrayOf(), 20)
                )
            }

            is UnknownHostException -> {
                eventParamsOf(
                    ByteStringDecoder.StringDecoder.decodeString(byteArrayOf(), 204) to
                            ByteStringDecoder.StringDecoder.decodeString(byteArrayOf(), 213)
                )
            }

            is ApiResponseException -> {
                // The value is a decoded prefix followed by the server's respCode.
                eventParamsOf(
                    ByteStringDecoder.StringDecoder.decodeString(byteArrayOf(), 29) to
                            SceneStringDecoder.decode(byteArrayOf(), 126) + th.respCode
                )
            }
            else -> {
                eventParamsOf(
                    SceneStringDecoder.decode(byteArrayOf(), 127) to
                            SceneStringDecoder.decode(byteArrayOf(), 89)
                )
            }
        }
        // The event name is the string decoded at the top of this method.
        EventBroadcaster.broadcast(code, params)
        // 运行时解码日志信息
        val bs1 = byteArrayOf()
        // Bytes from index min(11, size-1) down to 1 are XORed with their predecessor, then byte 0
        // is XORed with 206.
        for (i in minOf(11, bs1.size - 1) downTo 1) {
            bs1[i] = (bs1[i].toInt() xor bs1[i - 1].toInt()).toByte()
        }
        if (bs1.isNotEmpty()) bs1[0] = (206 xor bs1[0].toInt()).toByte()
        SessionManager.sessionStorage.log(th, String(bs1, Charsets.UTF_8))
    }
}
