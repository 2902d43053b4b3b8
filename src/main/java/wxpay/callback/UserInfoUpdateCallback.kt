/*
 * Handles the login step's result. On code 1 it asks SocialManager to fetch user info into a fresh
 * AccessToken through UserInfoCallback. Otherwise it logs the result, shows the result's message
 * as a short toast when both a result and a context exist, and reports -104 to the manager's
 * callback.
 */
package wxpay.callback

import android.widget.Toast
import app.social.callback.CallbackResult
import app.social.callback.ResultCallback
import app.text.codec.util.base.StringDecoder
import wechat.oauth.model.AccessToken
import com.mc.cpyr.wxsdk.WXManager
import com.vimedia.social.SocialManager
import strings.decoder.ByteStringDecoder

internal class UserInfoUpdateCallback(
    private val wxManager: WXManager,
) : ResultCallback {
    override fun onResult(cr: CallbackResult?) {
        val logger = WXManager.Logger.get(WXManager.TAG)
        logger.info(ByteStringDecoder.decode(byteArrayOf(), 209) + cr + "]")

        if (cr != null && cr.code == 1) {
            val userInfo = AccessToken()
            SocialManager.getInstance().updateUserInfo(
                1,
                UserInfoCallback(wxManager, userInfo)
            )
        } else {
            WXManager.Logger.get(WXManager.TAG).info(StringDecoder.decode(byteArrayOf(), 129) + cr?.message + "]")

            cr?.let {
                // context.get() can return null, and then no toast is shown.
                wxManager.context.get()?.let { ctx ->
                    val text: String = it.message
                    val toast: Toast = Toast.makeText(ctx, text, Toast.LENGTH_SHORT)
                    toast.show()
                }
            }

            wxManager.callback?.onResult(-104, null)
        }
    }
}
