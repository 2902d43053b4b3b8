/*
 * Runs a WeChat login by building a WXManager for the activity, installing an auth callback on it,
 * and sending a request keyed by the manager's auth result code, with responses observed on the
 * main thread. The callback logs the result code. On code 200 with a token it logs the openId,
 * posts the token to callbacks and shows a toast. Any other code shows a different toast. Because
 * the helper is a lazy singleton, every login reports into the same LiveData.
 */
package app.wechat

import androidx.fragment.app.FragmentActivity
import app.logging.AppLogger
import app.network.http.client.base.controller.BaseController
import wxpay.callback.ErrorConsumer
import wxpay.callback.JsonResponseConsumer
import wechat.oauth.model.AccessToken
import app.ui.toast.helper.ToastHelper
import com.mc.cpyr.wxsdk.WXManager
import androidx.lifecycle.MutableLiveData

class WxLoginHelper {

    companion object HelperCompanion {
        private val helperLazy: Lazy<WxLoginHelper> = lazy { WxLoginHelper() }
        fun getInstance(): WxLoginHelper = helperLazy.value
    }

    /**
     * setValue on this LiveData must run on the main thread.
     */
    val callbacks = MutableLiveData<AccessToken>()

    fun login(activity: FragmentActivity, silent: Boolean) {
        val manager = WXManager(activity, activity)
        val listener = object : WXManager.AuthCallback {
            override fun onAuthResult(code: Int, token: AccessToken?) {
                AppLogger.log(
                    ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 47),
                    ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 103) + code
                )
                // A 200 with a null token posts nothing and shows no toast.
                if (code == 200) {
                    if (token != null) {
                        // A missing openId is logged as an empty string.
                        val openId = token.openId ?: ""
                        val tag = oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 128)
                        val builder = StringBuilder()
                        // the access token itself is kept out of the log
                        ooOO000o.ooO00Ooo.ooOO000o.oOO0o0O.oOO0o0O.o0OOooO0(byteArrayOf(), 179, builder, "***")
                        AppLogger.log(
                            tag,
                            builder.append(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 164)).append(openId).toString()
                        )
                        callbacks.setValue(token)
                        ToastHelper.show(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 125))
                    }
                } else {
                    ToastHelper.show(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 128))
                }
            }
        }
        // The callback is attached before the request is sent, so it is already in place when a
        // response arrives.
        manager.authCallback = listener
        BaseController.instance.client()
            .url(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 53))
            .query(manager.authResult().code())
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                JsonResponseConsumer(manager, silent, listener),
                ErrorConsumer(manager, silent, listener)
            )
    }
}
