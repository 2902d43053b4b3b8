package com.mc.cpyr.wxsdk

import android.content.Context

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent

import com.base.common.core.app.hub.ControllerHub
import com.base.common.core.app.lifecycle.LifecycleService
import com.base.common.core.util.log.L
import wechat.oauth.model.AccessToken
import com.mc.cpyr.wxsdk.login.LoginRegistry
import com.tencent.mmkv.MMKV
import com.vimedia.social.SocialManager

import java.lang.ref.WeakReference

class WXManager(
    context: Context,
    lifecycleOwner: LifecycleOwner
) : LifecycleObserver {

    val componentLazy = lazy {
        ControllerHub.baseAppComponent.component()
    }

    val serviceLazy = lazy {
        LifecycleService(this.lifecycleOwner)
    }

    companion object {

        private val logger: L.Logger
            get() = L.d(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 211))

        @JvmStatic
        fun login2(manager: WXManager) {
            SocialManager.getInstance().login(1, WXLoginListener(manager))
        }

        val loginState = MutableLiveData<Boolean>()

        init {
            ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 8)
            oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 162)
        }
    }

    private val storage = MMKV.defaultMMKV()

    private var contextRef = WeakReference(context)

    private lateinit var lifecycleOwner: LifecycleOwner

    init {
        this.lifecycleOwner = lifecycleOwner
        loginState.setValue(storage.decodeBool(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 19), false))
        lifecycleOwner.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        logger.log(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 23))
        // 从登录回调列表中移除
        val registry = LoginRegistry.instance
        synchronized(registry) {
            registry.managers.remove(this)
        }
        loginCallback = null
    }

    var loginCallback: LoginCallback? = null

    fun saveLoginState(isLogin: Boolean) {
        storage.encode(
            ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 202),
            isLogin
        )
    }

    fun getService(): LifecycleService {
        return serviceLazy.value
    }

    interface LoginCallback {
        fun onLoginResult(retCode: Int, accessToken: AccessToken)
    }
}
