/*
 * On any logout result, removes one entry with a decoded key from session storage; the result
 * itself is not read.
 */
package app.auth.session

import app.account.LogoutResult
import app.util.text.SceneStringDecoder

/**
 * 登出处理器
 * 输出一条日志
 */
internal object LogoutHandler : (LogoutResult) -> Unit {
    override fun invoke(result: LogoutResult) {
        SessionManager.sessionStorage.remove(SceneStringDecoder.decode(byteArrayOf(), 176))
    }
}
