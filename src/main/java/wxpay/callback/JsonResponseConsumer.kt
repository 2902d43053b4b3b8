/*
 * Parses a string response from an Rx chain into an AccessToken using the manager's Gson, then
 * ends the flow in one of two ways chosen by closeOnSuccess: closing the WXManager, or passing a
 * result to the optional callback. A parsed token is reported with code 200, while an empty body
 * or a parse exception is logged and reported as -105 with null.
 */
package wxpay.callback

import app.text.codec.util.base.StringDecoder
import wechat.oauth.model.AccessToken
import com.mc.cpyr.wxsdk.WXManager
import io.reactivex.rxjava3.functions.Consumer

/**
 * @param wxManager         The WXManager instance.
 * @param closeOnSuccess    Whether to call WXManager.close when finished instead of notifying the callback.
 * @param callback          Callback that receives the result when closeOnSuccess is false.
 */
internal class JsonResponseConsumer(
    private val wxManager: WXManager,
    private val closeOnSuccess: Boolean,
    private val callback: WXManager.Callback?,
) : Consumer<Any> {
    override fun accept(response: Any) {
        // The cast sits outside the try block, so a value that is not a String throws
        // ClassCastException to the caller instead of being reported as -105.
        val body: String = response as String

        if (body.isNotEmpty()) {
            try {
                // Gson returns null for a body that is the JSON literal null, and then code 200 is
                // still sent, with a null token.
                val accessToken: AccessToken? =
                    wxManager.gson.value.fromJson(body, AccessToken::class.java)

                if (closeOnSuccess) {
                    WXManager.close(wxManager)
                } else {
                    callback?.onResult(
                        200, accessToken
                    )
                }
            } catch (e: Exception) {
                val logger = WXManager.Logger.get(WXManager.TAG)
                logger.error(StringDecoder.decode(byteArrayOf(), 123) + e.message)

                if (closeOnSuccess) {
                    WXManager.close(wxManager)
                } else {
                    callback?.onResult(
                        -105, null
                    )
                }
            }
        } else {
            // response body is empty
            val logger = WXManager.Logger.get(WXManager.TAG)
            logger.info(StringDecoder.decode(byteArrayOf(), 104))

            if (closeOnSuccess) {
                WXManager.close(wxManager)
            } else {
                callback?.onResult(
                    -105, null
                )
            }
        }
    }
}
