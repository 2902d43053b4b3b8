/*
 * Copies profile fields from a social-login result into a caller-supplied AccessToken and reports
 * it to the WXManager's callback with code 200. It then saves the token as JSON in the key-value
 * store, but only when both the access and refresh tokens are present. The save runs on the
 * manager's scheduler, and failures while serializing or writing are only logged. A null result is
 * logged and nothing is reported.
 */
package wxpay.callback

import app.common.base.core.kv.lite.store.KvStore
import app.common.base.core.log.impl.AdLogger
import app.social.callback.CallbackResult
import app.social.callback.ResultCallback
import app.text.codec.util.base.StringDecoder
import wechat.oauth.model.AccessToken
import com.mc.cpyr.wxsdk.WXManager
import java.util.HashMap
import io.reactivex.rxjava3.kotlin.subscribeBy
import strings.decoder.ByteStringDecoder

/**
 * @param userInfo          Must be non-nullable!
 */
internal class UserInfoCallback(
    private val wxManager: WXManager,
    private val userInfo: AccessToken,
) : ResultCallback {

    override fun onResult(cr: CallbackResult?) {
        if (cr != null) {
            val map = HashMap<String, String>()
            // fillMap fills the map from the result, and any key it leaves out makes the matching
            // field null below.
            cr.fillMap(map)
            WXManager.Logger.get(WXManager.TAG).debug(ByteStringDecoder.decode(byteArrayOf(), 95) + map + "]")

            userInfo.accessToken = map[ByteStringDecoder.decode(byteArrayOf(), 144)]
            userInfo.openid = map[ByteStringDecoder.decode(byteArrayOf(), 153)]
            userInfo.unionId = map[StringDecoder.decode(byteArrayOf(), 18)]
            userInfo.headImgUrl = map[ByteStringDecoder.decode(byteArrayOf(), 166)]
            // For sex below, a missing key gives null because ?. skips toInt. Only a value toInt
            // cannot parse reaches the catch and becomes 1: "2" gives 2, while "x" gives 1.
            userInfo.nickname = map[StringDecoder.decode(byteArrayOf(), 92)]
            // 解析失败时默认为 1
            userInfo.sex =
                try { map[StringDecoder.decode(byteArrayOf(), 244)]?.toInt() } catch (e: Exception) { 1 }
            userInfo.country = map[StringDecoder.decode(byteArrayOf(), 25)]
            userInfo.province = map[StringDecoder.decode(byteArrayOf(), 189)]
            userInfo.city = map[ByteStringDecoder.decode(byteArrayOf(), 29)]

            wxManager.setLoading(true)
            // The callback receives the token before it is saved, so it is notified even when the
            // save is skipped or later fails.
            wxManager.callback?.onResult(200, userInfo)

            wxManager.setLoading(true)
            // 将改变的 UserInfo 持久化保存.
            if (userInfo.accessToken != null && userInfo.refreshToken != null) {
                // createdTime is stamped only while it is still 0, which is the first save, while
                // updateTime is refreshed on every save.
                if (userInfo.createdTime == 0L) {
                    userInfo.createdTime = System.currentTimeMillis()
                }
                userInfo.updateTime = System.currentTimeMillis()

                try {
                    val userInfoJson = wxManager.gson.value.toJson(userInfo)
                    // subscribeOn runs the store write on the manager's scheduler. Success goes to
                    // the shared LogAction instance and errors are logged.
                    val saveTask = KvStore.getInstance()
                        .request(ByteStringDecoder.decode(byteArrayOf(), 184), userInfoJson)
                        .subscribeOn(wxManager.scheduler.get())
                    saveTask.subscribeBy(onError = {
                        AdLogger.getLogger(ByteStringDecoder.decode(byteArrayOf(), 211))
                            .error(ByteStringDecoder.decode(byteArrayOf(), 86) + it.message)
                    }, onSuccess = LogAction.instance)
                } catch (e: Exception) {
                    // This catches exceptions thrown synchronously, such as from Gson
                    // serialization or from building the store request.
                    AdLogger.getLogger(ByteStringDecoder.decode(byteArrayOf(), 211))
                        .error(ByteStringDecoder.decode(byteArrayOf(), 86) + e.message)
                }
            }
        } else {
            WXManager.Logger.get(WXManager.TAG).error(ByteStringDecoder.decode(byteArrayOf(), 241))
        }
    }
}
