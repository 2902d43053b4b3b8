package app.ads.launcher

import app.auth.session.SessionManager
import app.ads.dialog.PageCache

class SessionInfo : PageCache.AbstractPageSource() {

    override val pageSize: Int
        get() = SessionManager.session?.readCfg?.maxItems ?: 50

    override val url: String?
        get() = SessionManager.session?.readCfg?.text ?: ""
}
