/*
 * Holds the state of one WeChat sign-in for one owner. Each instance joins LoginRegistry's
 * managers when it is built, and on its LifecycleOwner's ON_DESTROY it leaves that list and drops
 * loginCallback. The stored login flag is read from MMKV into the shared loginState at
 * construction and written back by saveLoginState. login2 starts a sign-in with a WXLoginListener
 * that holds the manager. loading, callback and authCode carry the sign-in's progress and result,
 * and close turns loading off and drops callback.
 */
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
import java.util.function.Supplier
import app.ads.AdLogger
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

class WXManager(
    context: Context,
    lifecycleOwner: LifecycleOwner
) : LifecycleObserver {

    val componentLazy = lazy {
        ControllerHub.baseAppComponent.component()
    }

    /**
     * The lambda reads lifecycleOwner only when it is first evaluated, which is after the init
     * block has assigned it; evaluating it before that block runs would throw.
     */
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

        /**
         * Held in the companion, so one value is shared by every WXManager, and each new instance
         * overwrites it with the stored flag.
         */
        val loginState = MutableLiveData<Boolean>()

        const val TAG = "WXManager"

        // Ends a sign-in: the loading state goes off and nobody is told any more.
        @JvmStatic
        fun close(manager: WXManager) {
            manager.setLoading(false)
            manager.callback = null
        }

        init {
            ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 8)
            oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 162)
        }
    }

    private val storage = MMKV.defaultMMKV()

    /**
     * Held weakly, so the context getter can return a reference whose get() is null once the
     * context has been collected.
     */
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
        // Locks the shared registry so this removal cannot interleave with the add made in another
        // instance's constructor.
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

    val gson: Lazy<Gson> = lazy { componentLazy.value.gson() }

    val scheduler: Supplier<Scheduler> = Supplier { Schedulers.io() }

    val context: WeakReference<Context>
        get() = contextRef

    val loading = MutableLiveData<Boolean>()

    var callback: Callback? = null

    /**
     * Returns callback only when it implements AuthCallback, and null otherwise. Assigning
     * replaces callback, so plain callbacks and auth callbacks share one slot.
     */
    var authCallback: AuthCallback?
        get() = callback as? AuthCallback
        set(value) {
            callback = value
        }

    // The code WeChat's sign-in answered with; empty until it answers.
    var authCode = ""

    /**
     * Init blocks and initializers run in textual order, so the manager is added to the registry
     * only after every property above has been set.
     */
    init {
        val registry = LoginRegistry.instance
        synchronized(registry) {
            registry.managers.add(this)
        }
    }

    /**
     * postValue can be called off the main thread. Observers get the value later on the main
     * thread, and quick successive posts may deliver only the last value.
     */
    fun setLoading(isLoading: Boolean) = loading.postValue(isLoading)

    fun authResult(): AuthResult = AuthResult(authCode)

    class AuthResult(private val code: String) {
        fun code(): String = code
    }

    object Logger {
        fun get(tag: String): AdLogger.DispatchLogger = AdLogger.getLogger(tag)
    }

    interface Callback {
        fun onResult(code: Int, token: AccessToken?)
    }

    interface AuthCallback : Callback {
        fun onAuthResult(code: Int, token: AccessToken?)

        /**
         * Default bridge, so code that only calls onResult still reaches an AuthCallback's
         * onAuthResult.
         */
        override fun onResult(code: Int, token: AccessToken?) = onAuthResult(code, token)
    }
}
